/*
 * Stand-in for the app's music server: a small HTTP server on this machine (the JDK's HttpServer,
 * JSON through org.json) over the catalogue in stubs/data/catalogue.json. It answers the form
 * that ConnectionHelper.createRequest builds, one method at a time, and computes every answer
 * from the catalogue, the request, and the users, rates and favourites it keeps in memory.
 */
package app.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusicServer {

    private static final int SECTION_SIZE = 10;

    private final HttpServer server;
    private final JSONObject catalogue;
    private final JSONArray users;
    //song id -> user id -> rate
    private final Map<String, Map<String, Integer>> rates = new HashMap<>();
    //user id -> favourite song ids
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private String base;

    private MusicServer(int port, String catalogueName) throws IOException, JSONException {
        InputStream in = MusicServer.class.getResourceAsStream("/" + catalogueName);
        catalogue = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        users = catalogue.getJSONArray("users");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
    }

    /**
     * Starts the server on port (0: a free one) of the loopback address, over the catalogue of
     * that name on the class path.
     */
    public static MusicServer start(int port, String catalogueName) throws IOException, JSONException {
        MusicServer musicServer = new MusicServer(port, catalogueName);
        musicServer.server.start();
        return musicServer;
    }

    public String getUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/api";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        int status = 200;
        String text;
        try {
            JSONObject reply = reply(form, "http://" + exchange.getRequestHeaders().getFirst("Host"));
            if (reply == null) {
                status = 400;
                text = "unknown method";
            } else {
                text = reply.toString();
            }
        } catch (JSONException e) {
            status = 500;
            text = e.toString();
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The answer to one request, or null for a method the app does not send. host is the base of
     * the media and image links.
     */
    private synchronized JSONObject reply(Map<String, String> form, String host) throws JSONException {
        base = host;
        String method = String.valueOf(form.get("method"));
        String userId = value(form, "user_id");
        String id = value(form, "id");
        switch (method) {
            case "home":
                return new JSONObject().put("ONLINE_MP3", home(userId));
            case "artist_songs":
                return songList(songsWhere("artist_id", id), userId);
            case "album_songs":
                return songList(songsWhere("album_id", id), userId);
            case "category_songs":
                return songList(songsWhere("cat_id", id), userId);
            case "playlist_songs":
                return songList(songsById(find("playlists", "pid", id).getJSONArray("songs")), userId);
            case "all_songs":
                return songList(allSongs(), userId);
            case "search":
                return songList(search(value(form, "search_text")), userId);
            case "favourites":
                return songList(favouriteSongs(userId), userId);
            case "login":
                return results(login(value(form, "email"), value(form, "password")));
            case "signup":
                return results(signUp(form));
            case "profile":
                return results(profile(userId));
            case "rate":
                return results(rate(value(form, "song_id"), userId, value(form, "rate")));
            case "favourite":
                return results(toggleFavourite(value(form, "song_id"), userId));
            case "notifications":
                return new JSONObject().put("viaviweb", notifications());
            default:
                return null;
        }
    }

    private static String value(Map<String, String> form, String key) {
        return form.containsKey(key) ? form.get(key) : "";
    }

    private static JSONObject results(JSONObject result) throws JSONException {
        return new JSONObject().put("ONLINE_MP3", new JSONArray().put(result));
    }

    private static JSONObject result(String success, String message) throws JSONException {
        return new JSONObject().put("success", success).put("msg", message);
    }

    // ---- catalogue look-ups

    private JSONObject find(String list, String key, String id) throws JSONException {
        JSONArray array = catalogue.getJSONArray(list);
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).getString(key).equals(id)) {
                return array.getJSONObject(i);
            }
        }
        throw new JSONException("no " + list + " " + id);
    }

    private List<JSONObject> allSongs() throws JSONException {
        List<JSONObject> songs = new ArrayList<>();
        JSONArray array = catalogue.getJSONArray("songs");
        for (int i = 0; i < array.length(); i++) {
            songs.add(array.getJSONObject(i));
        }
        return songs;
    }

    private List<JSONObject> songsWhere(String key, String id) throws JSONException {
        List<JSONObject> songs = new ArrayList<>();
        for (JSONObject song : allSongs()) {
            if (song.getString(key).equals(id)) {
                songs.add(song);
            }
        }
        return songs;
    }

    private List<JSONObject> songsById(JSONArray ids) throws JSONException {
        List<JSONObject> songs = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            songs.add(find("songs", "id", ids.getString(i)));
        }
        return songs;
    }

    private List<JSONObject> search(String text) throws JSONException {
        List<JSONObject> songs = new ArrayList<>();
        String words = text.toLowerCase();
        for (JSONObject song : allSongs()) {
            String artist = find("artists", "id", song.getString("artist_id")).getString("artist_name");
            if (!words.isEmpty() && (song.getString("mp3_title").toLowerCase().contains(words) || artist.toLowerCase().contains(words))) {
                songs.add(song);
            }
        }
        return songs;
    }

    private List<JSONObject> favouriteSongs(String userId) throws JSONException {
        List<JSONObject> songs = new ArrayList<>();
        for (JSONObject song : allSongs()) {
            if (isFavourite(userId, song.getString("id"))) {
                songs.add(song);
            }
        }
        return songs;
    }

    private boolean isFavourite(String userId, String songId) {
        return favourites.containsKey(userId) && favourites.get(userId).contains(songId);
    }

    /**
     * The songs sorted by a number field or the date, highest or newest first, at most SECTION_SIZE of them.
     */
    private List<JSONObject> top(List<JSONObject> songs, final String key) {
        List<JSONObject> sorted = new ArrayList<>(songs);
        Collections.sort(sorted, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return key.equals("date") ? b.optString(key).compareTo(a.optString(key)) : Integer.compare(b.optInt(key), a.optInt(key));
            }
        });
        return sorted.subList(0, Math.min(SECTION_SIZE, sorted.size()));
    }

    // ---- answers

    private JSONArray songArray(List<JSONObject> songs, String userId) throws JSONException {
        JSONArray array = new JSONArray();
        for (JSONObject song : songs) {
            String id = song.getString("id");
            Map<String, Integer> songRates = rates.containsKey(id) ? rates.get(id) : new HashMap<String, Integer>();
            int sum = 0;
            for (int rate : songRates.values()) {
                sum += rate;
            }
            array.put(new JSONObject()
                    .put("id", id)
                    .put("cat_id", song.getString("cat_id"))
                    .put("category_name", find("categories", "cid", song.getString("cat_id")).getString("category_name"))
                    .put("mp3_artist", find("artists", "id", song.getString("artist_id")).getString("artist_name"))
                    .put("mp3_title", song.getString("mp3_title"))
                    .put("mp3_url", base + "/media/" + id + ".mp3")
                    .put("mp3_description", song.getString("mp3_description"))
                    .put("mp3_thumbnail_b", base + "/images/song " + id + ".jpg")
                    .put("mp3_thumbnail_s", base + "/images/thumbs/song " + id + ".jpg")
                    .put("total_rate", String.valueOf(songRates.size()))
                    .put("rate_avg", String.valueOf(songRates.isEmpty() ? 0 : (float) sum / songRates.size()))
                    .put("total_views", String.valueOf(song.getInt("total_views")))
                    .put("total_download", String.valueOf(song.getInt("total_download")))
                    .put("is_favourite", isFavourite(userId, id)));
        }
        return array;
    }

    private JSONObject songList(List<JSONObject> songs, String userId) throws JSONException {
        return new JSONObject().put("ONLINE_MP3", songArray(songs, userId));
    }

    private JSONArray items(String list, String idKey, String nameKey, String prefix) throws JSONException {
        JSONArray array = new JSONArray();
        JSONArray source = catalogue.getJSONArray(list);
        for (int i = 0; i < source.length(); i++) {
            String id = source.getJSONObject(i).getString(idKey);
            array.put(new JSONObject()
                    .put(idKey, id)
                    .put(prefix + "_name", source.getJSONObject(i).getString(nameKey))
                    .put(prefix + "_image", base + "/images/" + prefix + id + ".jpg")
                    .put(prefix + "_image_thumb", base + "/images/thumbs/" + prefix + id + ".jpg"));
        }
        return array;
    }

    private JSONObject home(String userId) throws JSONException {
        JSONObject home = new JSONObject();

        JSONArray banners = new JSONArray();
        JSONArray bannerSource = catalogue.getJSONArray("banners");
        for (int i = 0; i < bannerSource.length(); i++) {
            JSONObject banner = bannerSource.getJSONObject(i);
            banners.put(new JSONObject()
                    .put("bid", banner.getString("bid"))
                    .put("banner_title", banner.getString("banner_title"))
                    .put("banner_sort_info", banner.getString("banner_sort_info"))
                    .put("banner_image", base + "/images/banner" + banner.getString("bid") + ".jpg")
                    .put("total_songs", String.valueOf(banner.getJSONArray("songs").length()))
                    .put("songs_list", songArray(songsById(banner.getJSONArray("songs")), userId)));
        }
        home.put("home_banner", banners);
        home.put("latest_artist", items("artists", "id", "artist_name", "artist"));
        home.put("latest_album", items("albums", "aid", "album_name", "album"));
        home.put("latest_category", items("categories", "cid", "category_name", "category"));
        home.put("latest_playlist", items("playlists", "pid", "playlist_name", "playlist"));

        JSONArray ads = new JSONArray();
        JSONArray adSource = catalogue.getJSONArray("home_ads");
        for (int i = 0; i < adSource.length(); i++) {
            JSONObject ad = adSource.getJSONObject(i);
            ads.put(new JSONObject()
                    .put("hid", ad.getString("hid"))
                    .put("home_ad_name", ad.getString("home_ad_name"))
                    .put("home_ad_image", base + "/images/ad" + ad.getString("hid") + ".jpg")
                    .put("home_ad_link", ad.getString("home_ad_link")));
        }
        home.put("home_ads", ads);

        JSONArray custom = catalogue.getJSONArray("custom_categories");
        home.put("trending_songs", songArray(top(allSongs(), "total_download"), userId));
        home.put("cat_custom", songArray(songsWhere("cat_id", custom.getString(0)), userId));
        home.put("cat_custom2", songArray(songsWhere("cat_id", custom.getString(1)), userId));
        home.put("most_viewed", songArray(top(allSongs(), "total_views"), userId));
        home.put("latest", songArray(top(allSongs(), "date"), userId));
        return home;
    }

    private JSONObject login(String email, String password) throws JSONException {
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.getString("email").equalsIgnoreCase(email) && user.getString("password").equals(password)) {
                return result("1", "Login successful").put("user_id", user.getString("user_id")).put("name", user.getString("name"));
            }
        }
        return result("0", "Email or password is wrong");
    }

    private JSONObject signUp(Map<String, String> form) throws JSONException {
        String email = value(form, "email");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("email").equalsIgnoreCase(email)) {
                return result("0", "Email already registered");
            }
        }
        if (email.isEmpty() || value(form, "password").isEmpty()) {
            return result("0", "Email and password are required");
        }
        JSONObject user = new JSONObject()
                .put("user_id", String.valueOf(users.length() + 1))
                .put("name", value(form, "name"))
                .put("email", email)
                .put("password", value(form, "password"))
                .put("phone", value(form, "phone"))
                .put("auth_id", UUID.randomUUID().toString());
        users.put(user);
        return result("1", "Registered successfully").put("user_id", user.getString("user_id")).put("name", user.getString("name")).put("email", email).put("auth_id", user.getString("auth_id"));
    }

    private JSONObject profile(String userId) throws JSONException {
        JSONObject user = find("users", "user_id", userId);
        return new JSONObject().put("success", "1").put("user_id", userId).put("name", user.getString("name")).put("email", user.getString("email")).put("phone", user.getString("phone"));
    }

    private JSONObject rate(String songId, String userId, String rate) throws JSONException {
        find("songs", "id", songId);
        if (!rates.containsKey(songId)) {
            rates.put(songId, new HashMap<String, Integer>());
        }
        rates.get(songId).put(userId, Integer.parseInt(rate));
        String average = songArray(songsWhere("id", songId), userId).getJSONObject(0).getString("rate_avg");
        return result("1", "Thanks for rating").put("rate_avg", average);
    }

    private JSONObject toggleFavourite(String songId, String userId) throws JSONException {
        find("songs", "id", songId);
        if (userId.isEmpty()) {
            return result("0", "Please sign in first");
        }
        if (!favourites.containsKey(userId)) {
            favourites.put(userId, new HashSet<String>());
        }
        if (favourites.get(userId).remove(songId)) {
            return result("1", "Removed from favourites");
        }
        favourites.get(userId).add(songId);
        return result("1", "Added to favourites");
    }

    private JSONArray notifications() throws JSONException {
        JSONArray array = new JSONArray();
        JSONArray source = catalogue.getJSONArray("notifications");
        for (int i = 0; i < source.length(); i++) {
            JSONObject notification = source.getJSONObject(i);
            array.put(new JSONObject()
                    .put("nid", notification.getString("nid"))
                    .put("notification_msg", notification.getString("notification_msg"))
                    .put("notification_title", notification.getString("notification_title"))
                    .put("update_by", notification.getString("update_by")));
        }
        return array;
    }
}
