/*
 * Fetches the home screen payload from the configured server and turns it into typed lists of
 * banners, artists, albums, categories, playlists, ads and five song sections, all handed to a
 * HomeCallback in one onEnd call. onStart fires on the UI thread before the request.
 * doInBackground then reads each section of the ONLINE_MP3 object in a fixed order and appends to
 * the list fields. Status is "1" only if every section parsed; any exception stops parsing where
 * it happens, so lists filled earlier arrive populated while later ones stay empty, together with
 * "0". Both custom song sections also write their category names into AppConfig.
 */
package app.remote.tasks;

import android.os.AsyncTask;

import app.remote.callbacks.HomeCallback;
import app.remote.models.Album;
import app.remote.models.Artist;
import app.remote.models.Banner;
import app.remote.models.Category;
import app.remote.models.HomeAd;
import app.remote.models.Playlist;
import app.remote.models.Song;

import com.sasna.utils.AppConfig;
import com.sasna.utils.NetworkUtils;

import okhttp3.RequestBody;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeLoadTask extends AsyncTask<String, String, String> {

    /**
     * Receives onStart before the request and a single onEnd carrying every list afterwards.
     */
    private HomeCallback callback;
    private RequestBody request;

    /**
     * The request body is sent unchanged to AppConfig.serverUrl in doInBackground; the task adds
     * no parameters of its own.
     */
    public HomeLoadTask(HomeCallback callback, RequestBody request) {

        this.callback = callback;
        this.request = request;
    }

    /**
     * The result lists are filled in doInBackground and read in onPostExecute; AsyncTask's handoff
     * between threads makes the background writes visible on the UI thread. An AsyncTask instance
     * can be executed only once, so these lists never carry data from an earlier run.
     */
    private ArrayList<Banner> banners = new ArrayList<>();
    private ArrayList<Album> albums = new ArrayList<>();
    private ArrayList<Artist> artists = new ArrayList<>();
    private ArrayList<Category> categories = new ArrayList<>();
    private ArrayList<Playlist> playlists = new ArrayList<>();
    private ArrayList<Song> trendingSongs = new ArrayList<>();
    private ArrayList<Song> customSongs = new ArrayList<>();
    private ArrayList<Song> customSongs2 = new ArrayList<>();
    private ArrayList<Song> mostViewedSongs = new ArrayList<>();
    private ArrayList<Song> latestSongs = new ArrayList<>();
    private ArrayList<HomeAd> ads = new ArrayList<>();


    /**
     * Returns "1" after all eleven sections parse and "0" on any exception, which includes a
     * failure raised by fetchResponse or any missing or mistyped key in any entry.
     */
    @Override
    protected String doInBackground(String... strings) {

        try {
            String json = NetworkUtils.fetchResponse(AppConfig.serverUrl, request);

            // The reply must be a JSON object whose ONLINE_MP3 key holds an object; the other
            // tasks in this package instead read an array under that key.
            JSONObject mainJson = new JSONObject(json);
            JSONObject jObj = mainJson.getJSONObject("ONLINE_MP3");

            // Each banner carries its own nested songs_list, so banner parsing builds a song list
            // per banner before constructing the Banner.
            JSONArray bannerArray = jObj.getJSONArray("home_banner");

            for (int i = 0; i < bannerArray.length(); i++) {
                JSONObject bannerObject = bannerArray.getJSONObject(i);

                String banner_id = bannerObject.getString("bid");
                String banner_title = bannerObject.getString("banner_title");
                String banner_sort_info = bannerObject.getString("banner_sort_info");
                String banner_image = bannerObject.getString("banner_image");

                // total_songs is kept as the server's string and is not compared with the length
                // of songs_list.
                String total_songs = bannerObject.getString("total_songs");

                JSONArray bannersSongsArray = bannerObject.getJSONArray("songs_list");
                // A new list per banner keeps the songs of one banner from mixing into the next.
                ArrayList<Song> bannerSongs = new ArrayList<>();

                for (int j = 0; j < bannersSongsArray.length(); j++) {


                    JSONObject songObject = bannersSongsArray.getJSONObject(j);

                    String id = songObject.getString("id");
                    String cat_id = songObject.getString("cat_id");
                    String category_name = songObject.getString("category_name");
                    String mp3_artist = songObject.getString("mp3_artist");
                    String mp3_title = songObject.getString("mp3_title");
                    String mp3_url = songObject.getString("mp3_url");
                    String mp3_description = songObject.getString("mp3_description");
                    // Spaces in thumbnail URLs are percent-encoded, e.g. "cover art.jpg" becomes
                    // "cover%20art.jpg"; no other character is changed.
                    String mp3_thumbnail_b = songObject.getString("mp3_thumbnail_b").replace(" ", "%20");
                    String mp3_thumbnail_s = songObject.getString("mp3_thumbnail_s").replace(" ", "%20");
                    String total_rate = songObject.getString("total_rate");
                    String rate_avg = songObject.getString("rate_avg");
                    String total_views = songObject.getString("total_views");
                    String total_download = songObject.getString("total_download");
                    // getBoolean throws if is_favourite is missing or can't be read as a boolean,
                    // and that aborts the whole load with status "0".
                    Boolean isFavorite = songObject.getBoolean("is_favourite");

                    // Song's constructor takes the url before the two thumbnails and the title
                    // after them, an order that differs from the read order above; every song
                    // section in this method passes arguments in this same order.
                    Song song = new Song(id, cat_id, category_name, mp3_artist, mp3_url, mp3_thumbnail_b, mp3_thumbnail_s, mp3_title, mp3_description, total_rate, rate_avg, total_views, total_download, isFavorite);
                    bannerSongs.add(song);

                }

                Banner banner = new Banner(banner_id, banner_title, banner_image, banner_sort_info, total_songs, bannerSongs);
                banners.add(banner);
            }

            // The artist, album, category, playlist and ad sections each map one flat object to
            // one model with four string fields; a missing key in any entry throws and ends
            // parsing there.
            JSONArray artistsArray = jObj.getJSONArray("latest_artist");

            for (int i = 0; i < artistsArray.length(); i++) {

                JSONObject artistObject = artistsArray.getJSONObject(i);
                String artist_id = artistObject.getString("id");
                String artist_name = artistObject.getString("artist_name");
                String artist_image = artistObject.getString("artist_image");
                String artist_image_thumb = artistObject.getString("artist_image_thumb");

                Artist artist = new Artist(artist_id, artist_name, artist_image, artist_image_thumb);
                artists.add(artist);

            }


            JSONArray albumArray = jObj.getJSONArray("latest_album");

            for (int i = 0; i < albumArray.length(); i++) {

                JSONObject albumObject = albumArray.getJSONObject(i);

                // Albums are keyed by aid, while artists use id.
                String album_id = albumObject.getString("aid");
                String album_name = albumObject.getString("album_name");
                String album_image = albumObject.getString("album_image");
                String album_image_thumb = albumObject.getString("album_image_thumb");

                Album album = new Album(album_id, album_name, album_image, album_image_thumb);
                albums.add(album);
            }


            JSONArray categoryArray = jObj.getJSONArray("latest_category");

            for (int i = 0; i < categoryArray.length(); i++) {

                JSONObject categoryObject = categoryArray.getJSONObject(i);

                // Categories are keyed by cid.
                String category_id = categoryObject.getString("cid");
                String category_name = categoryObject.getString("category_name");
                String category_image = categoryObject.getString("category_image");
                // The thumbnail is read from the same category_image key as the full image, so
                // both Category fields hold the same string.
                String category_image_thumb = categoryObject.getString("category_image");

                Category category = new Category(category_id, category_name, category_image, category_image_thumb);
                categories.add(category);
            }


            JSONArray playlistArray = jObj.getJSONArray("latest_playlist");

            for (int i = 0; i < playlistArray.length(); i++) {

                JSONObject playlistObject = playlistArray.getJSONObject(i);

                // Playlists are keyed by pid.
                String playlist_id = playlistObject.getString("pid");
                String playlist_name = playlistObject.getString("playlist_name");
                String playlist_image = playlistObject.getString("playlist_image");
                String playlist_image_thumb = playlistObject.getString("playlist_image_thumb");

                Playlist playlist = new Playlist(playlist_id, playlist_name, playlist_image, playlist_image_thumb);
                playlists.add(playlist);
            }


            // Ad fields, including the link, are kept exactly as received; unlike song thumbnails,
            // no space encoding is applied.
            JSONArray adArray = jObj.getJSONArray("home_ads");

            for (int i = 0; i < adArray.length(); i++) {

                JSONObject adObject = adArray.getJSONObject(i);


                String hid = adObject.getString("hid");
                String name = adObject.getString("home_ad_name");
                String image = adObject.getString("home_ad_image");
                String link = adObject.getString("home_ad_link");

                HomeAd ad = new HomeAd(hid, name, image, link);
                ads.add(ad);
            }


            // The trending, both custom, most viewed and latest sections repeat the banner song
            // parsing field for field, so a change to the Song fields has to be made in all six
            // places.
            JSONArray trendingSongsArray = jObj.getJSONArray("trending_songs");

            for (int i = 0; i < trendingSongsArray.length(); i++) {

                JSONObject trendingSongObject = trendingSongsArray.getJSONObject(i);

                String id = trendingSongObject.getString("id");
                String cat_id = trendingSongObject.getString("cat_id");
                String category_name = trendingSongObject.getString("category_name");
                String mp3_artist = trendingSongObject.getString("mp3_artist");
                String mp3_title = trendingSongObject.getString("mp3_title");
                String mp3_url = trendingSongObject.getString("mp3_url");
                String mp3_description = trendingSongObject.getString("mp3_description");
                String mp3_thumbnail_b = trendingSongObject.getString("mp3_thumbnail_b").replace(" ", "%20");
                String mp3_thumbnail_s = trendingSongObject.getString("mp3_thumbnail_s").replace(" ", "%20");
                String total_rate = trendingSongObject.getString("total_rate");
                String rate_avg = trendingSongObject.getString("rate_avg");
                String total_views = trendingSongObject.getString("total_views");
                String total_download = trendingSongObject.getString("total_download");
                Boolean isFavorite = trendingSongObject.getBoolean("is_favourite");
                Song song = new Song(id, cat_id, category_name, mp3_artist, mp3_url, mp3_thumbnail_b, mp3_thumbnail_s, mp3_title, mp3_description, total_rate, rate_avg, total_views, total_download, isFavorite);
                trendingSongs.add(song);
            }


            // AppConfig.customCategoryName is overwritten for every entry, so it ends up holding
            // the last entry's category_name; when cat_custom is empty it keeps whatever value it
            // had before this task ran. The write happens on the background thread into shared
            // static state.
            JSONArray customSongsArray = jObj.getJSONArray("cat_custom");

            for (int i = 0; i < customSongsArray.length(); i++) {

                JSONObject customSongObject = customSongsArray.getJSONObject(i);

                String id = customSongObject.getString("id");
                String cat_id = customSongObject.getString("cat_id");
                String category_name = customSongObject.getString("category_name");
                String mp3_artist = customSongObject.getString("mp3_artist");
                String mp3_title = customSongObject.getString("mp3_title");
                String mp3_url = customSongObject.getString("mp3_url");
                String mp3_description = customSongObject.getString("mp3_description");
                String mp3_thumbnail_b = customSongObject.getString("mp3_thumbnail_b").replace(" ", "%20");
                String mp3_thumbnail_s = customSongObject.getString("mp3_thumbnail_s").replace(" ", "%20");
                String total_rate = customSongObject.getString("total_rate");
                String rate_avg = customSongObject.getString("rate_avg");
                String total_views = customSongObject.getString("total_views");
                String total_download = customSongObject.getString("total_download");
                Boolean isFavorite = customSongObject.getBoolean("is_favourite");
                // remember the category name of the first custom section
                AppConfig.customCategoryName = category_name;
                Song song = new Song(id, cat_id, category_name, mp3_artist, mp3_url, mp3_thumbnail_b, mp3_thumbnail_s, mp3_title, mp3_description, total_rate, rate_avg, total_views, total_download, isFavorite);
                customSongs.add(song);
            }

            // Works like cat_custom but fills customSongs2 and AppConfig.customCategoryName2, with
            // the same last-entry-wins and empty-array behaviour.
            JSONArray customSongsArray2 = jObj.getJSONArray("cat_custom2");

            for (int i = 0; i < customSongsArray2.length(); i++) {

                JSONObject customSongObject = customSongsArray2.getJSONObject(i);

                String id = customSongObject.getString("id");
                String cat_id = customSongObject.getString("cat_id");
                String category_name = customSongObject.getString("category_name");
                String mp3_artist = customSongObject.getString("mp3_artist");
                String mp3_title = customSongObject.getString("mp3_title");
                String mp3_url = customSongObject.getString("mp3_url");
                String mp3_description = customSongObject.getString("mp3_description");
                String mp3_thumbnail_b = customSongObject.getString("mp3_thumbnail_b").replace(" ", "%20");
                String mp3_thumbnail_s = customSongObject.getString("mp3_thumbnail_s").replace(" ", "%20");
                String total_rate = customSongObject.getString("total_rate");
                String rate_avg = customSongObject.getString("rate_avg");
                String total_views = customSongObject.getString("total_views");
                String total_download = customSongObject.getString("total_download");
                Boolean isFavorite = customSongObject.getBoolean("is_favourite");
                // remember the category name of the second custom section
                AppConfig.customCategoryName2 = category_name;

                Song song = new Song(id, cat_id, category_name, mp3_artist, mp3_url, mp3_thumbnail_b, mp3_thumbnail_s, mp3_title, mp3_description, total_rate, rate_avg, total_views, total_download, isFavorite);
                customSongs2.add(song);
            }


            // most_viewed and latest keep the order they arrive in; nothing here sorts them, so
            // the display order is the server's.
            JSONArray mostViewedSongsArray = jObj.getJSONArray("most_viewed");
            for (int i = 0; i < mostViewedSongsArray.length(); i++) {

                JSONObject mostViewedSongObject = mostViewedSongsArray.getJSONObject(i);

                String id = mostViewedSongObject.getString("id");
                String cat_id = mostViewedSongObject.getString("cat_id");
                String category_name = mostViewedSongObject.getString("category_name");
                String mp3_artist = mostViewedSongObject.getString("mp3_artist");
                String mp3_title = mostViewedSongObject.getString("mp3_title");
                String mp3_url = mostViewedSongObject.getString("mp3_url");
                String mp3_description = mostViewedSongObject.getString("mp3_description");
                String mp3_thumbnail_b = mostViewedSongObject.getString("mp3_thumbnail_b").replace(" ", "%20");
                String mp3_thumbnail_s = mostViewedSongObject.getString("mp3_thumbnail_s").replace(" ", "%20");
                String total_rate = mostViewedSongObject.getString("total_rate");
                String rate_avg = mostViewedSongObject.getString("rate_avg");
                String total_views = mostViewedSongObject.getString("total_views");
                String total_download = mostViewedSongObject.getString("total_download");
                Boolean isFavorite = mostViewedSongObject.getBoolean("is_favourite");

                Song song = new Song(id, cat_id, category_name, mp3_artist, mp3_url, mp3_thumbnail_b, mp3_thumbnail_s, mp3_title, mp3_description, total_rate, rate_avg, total_views, total_download, isFavorite);
                mostViewedSongs.add(song);
            }


            JSONArray latestSongsArray = jObj.getJSONArray("latest");

            for (int i = 0; i < latestSongsArray.length(); i++) {

                JSONObject latestSongObject = latestSongsArray.getJSONObject(i);

                String id = latestSongObject.getString("id");
                String cat_id = latestSongObject.getString("cat_id");
                String category_name = latestSongObject.getString("category_name");
                String mp3_artist = latestSongObject.getString("mp3_artist");
                String mp3_title = latestSongObject.getString("mp3_title");
                String mp3_url = latestSongObject.getString("mp3_url");
                String mp3_description = latestSongObject.getString("mp3_description");
                String mp3_thumbnail_b = latestSongObject.getString("mp3_thumbnail_b").replace(" ", "%20");
                String mp3_thumbnail_s = latestSongObject.getString("mp3_thumbnail_s").replace(" ", "%20");
                String total_rate = latestSongObject.getString("total_rate");
                String rate_avg = latestSongObject.getString("rate_avg");
                String total_views = latestSongObject.getString("total_views");
                String total_download = latestSongObject.getString("total_download");
                Boolean isFavorite = latestSongObject.getBoolean("is_favourite");


                Song song = new Song(id, cat_id, category_name, mp3_artist, mp3_url, mp3_thumbnail_b, mp3_thumbnail_s, mp3_title, mp3_description, total_rate, rate_avg, total_views, total_download, isFavorite);
                latestSongs.add(song);
            }


            // Reached only when every section above parsed, so a "1" means every list reflects the
            // full reply, with empty lists for empty arrays.
            return "1";

        } catch (Exception e) {
            // A failure reaches the caller only as the "0" status; no message text is passed to
            // the callback.
            e.printStackTrace();

            return "0";
        }
    }

    /**
     * Runs on the UI thread with doInBackground's result. The list order in this onEnd call must
     * match HomeCallback's parameter order, in which trendingSongs comes before categories.
     */
    @Override
    protected void onPostExecute(String s) {

        callback.onEnd(s, banners, albums, artists, trendingSongs, categories, playlists, ads, customSongs, customSongs2, mostViewedSongs, latestSongs);

        super.onPostExecute(s);
    }

    /**
     * Runs on the UI thread before doInBackground starts, so the caller can react before the
     * request is sent.
     */
    @Override
    protected void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }
}
