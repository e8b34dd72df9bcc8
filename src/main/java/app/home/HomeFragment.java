/*
 * Builds a music home screen. onCreateView wires the views and click handlers, then loadHome
 * fetches every section in one HomeLoadTask, and its onEnd callback appends the results into lists
 * owned by the fragment and binds one adapter per row. A tap on a song row rebuilds the shared
 * AppConfig queue when the section changes, then passes the tap to ConnectionHelper.openSongList.
 * The MenuClickListener given to ConnectionHelper maps the section name either to a PlayerService
 * play action or to a detail activity. Tool buttons open child screens by adding fragments to the
 * parent manager's back stack. The sleep timer pairs an AlarmManager broadcast with a one-second
 * Handler countdown, and the two stay in step through SleepTimer's static fields.
 */
package app.home;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AlbumAdapter;
import app.adapter.ArtistAdapter;
import app.adapter.BannerAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.HomePagerAdapter;
import app.adapter.PlaylistAdapter;
import app.adapter.SongListAdapter;
import app.remote.callbacks.HomeCallback;
import app.listener.MenuClickListener;
import app.listener.SongClickListener;
import app.remote.models.Album;
import app.remote.models.Artist;
import app.remote.models.Banner;
import app.remote.models.Category;
import app.remote.models.HomeAd;
import app.remote.models.Playlist;
import app.remote.models.Song;
import app.remote.tasks.HomeLoadTask;

import com.sasna.santaligaana.BaseActivity;
import com.sasna.santaligaana.MainActivity;
import com.sasna.santaligaana.PlayerService;
import com.sasna.santaligaana.R;
import com.sasna.santaligaana.SongByArtistActivity;
import com.sasna.santaligaana.SongByCatActivity;
import com.sasna.utils.AppConfig;
import com.sasna.utils.ConnectionHelper;
import com.sasna.utils.LocalSongStore;
import com.sasna.utils.RecyclerItemClicker;
import com.sasna.utils.SleepTimer;
import com.sasna.views.MyReceiver;
import com.sasna.views.numberpicker.NumberPicker;
import com.tiagosantos.enchantedviewpager.EnchantedViewPager;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnRefreshListener so that the swipe layout registered in onCreateView calls onRefresh
 * on a pull-down gesture. Pull-to-refresh swaps in a new fragment rather than reloading this one
 * in place.
 */
public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView bannerList, songsList, artistList, albumsList, categoriesList, playlistList, recentList, customCatList, customCat2List, mostViewedList, latestList;
    /**
     * Section wrappers whose visibility updateSectionVisibility sets from list sizes. homeLayout
     * is hidden when a load starts and is shown again only after a successful load.
     */
    private LinearLayout homeLayout, trendingLayout, artistLayout, albumsLayout, recentLayout, categoriesLayout, playlistLayout, bannerLayout, customCatLayout, customCat2Layout, mostViewedLayout, latestLayout;
    /**
     * The buttons ending in AllButton open a full listing screen for their row. The two title
     * views get the custom category names from AppConfig in onEnd.
     */
    private TextView categoriesAllButton, artistAllButton, songsAllButton, playlistAllButton, recentAllButton, albumsAllButton, customCatTitle, customCat2Title, customCatAllButton, customCat2AllButton, mostViewedAllButton, latestAllButton;

    private BannerAdapter bannerAdapter;
    /**
     * The six song rows share SongListAdapter. Each row has its own SongClickListener, and the
     * listeners differ only in the section key they store in selectedCategory and the name they
     * pass to openSongList.
     */
    private SongListAdapter trendingAdapter, recentAdapter, customCatAdapter, customCat2Adapter, mostViewedAdapter, latestAdapter;
    private CategoryAdapter categoryAdapter;
    private PlaylistAdapter playlistAdapter;
    private AlbumAdapter albumAdapter;
    private ArtistAdapter artistAdapter;
    /**
     * Created in onCreateView with this fragment's MenuClickListener. It is used for connectivity
     * checks, building the home request, hiding ad layouts and openSongList calls.
     */
    private ConnectionHelper connectionHelper;
    /**
     * Section key of the last tapped song row: "trend", "mostViewed", "latest", "recent",
     * "custom_cat" or "custom_cat2". Each tap compares it with AppConfig.queueName to decide
     * whether the shared queue must be rebuilt. It starts empty.
     */
    private String selectedCategory = "";
    /**
     * Each list is created in onCreateView and filled only on a successful load. The adapters
     * receive these same list objects, and the click handlers read them by the position the row
     * reports.
     */
    private ArrayList<Song> recentSongs, trendingSongs, customCatSongs, customCat2Songs, mostViewedSongs, latestSongs;
    private ArrayList<Banner> banners;
    private ArrayList<Artist> artists;
    private ArrayList<Album> albums;
    private ArrayList<Category> categories;
    private ArrayList<Playlist> playlists;
    /**
     * Ad slides for adsPager. Their count decides whether the pager is shown and which page it
     * opens on.
     */
    private ArrayList<HomeAd> homeSlides;
    private HomePagerAdapter homePagerAdapter;
    private CircularProgressBar progressBar;
    private FrameLayout emptyLayout;
    /**
     * Holds the last error text. On the offline and server-error paths the text is also written
     * into the empty view's message.
     */
    private String errorMessage;
    /**
     * Source of the recent-songs row. It is read once per successful load.
     */
    private LocalSongStore localStore;
    private TextView timerText, stopTimerText, dailyWishText;
    private LinearLayout searchTool, recentTool, favouritesTool, timerTool, dailyWishLayout;
    private SwipeRefreshLayout swipeRefresh;
    private String userName;
    /**
     * Hour of day from 0 to 23, set as a side effect of getGreeting. If parsing throws before the
     * assignment, the field keeps its earlier value, which is null at first.
     */
    private Integer currentHour;
    /**
     * Ad slide pager. onCreateView sets it to scale its pages with the alpha effect removed,
     * before any adapter is attached.
     */
    private EnchantedViewPager adsPager;
    private LinearLayout adLayout1, adLayout2, adLayout3;
    /**
     * Runs the one-second countdown ticks. It is created with no Looper argument, so it posts to
     * the looper of the thread that constructs the fragment. onDestroyView removes every pending
     * tick.
     */
    private Handler timerHandler = new Handler();

    /**
     * Picks a greeting from the device's local hour, formatted as two digits. For example, 16:40
     * gives "16", which falls in the range 12 to 16 and yields "Good Afternoon"; 03:10 gives 3 and
     * reaches the last branch. If anything throws, the result stays the empty string, so the text
     * built in onCreateView starts directly with " !!" or ", ".
     */
    private String getGreeting() {
        String greetingText = "";

        try {
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("HH", Locale.getDefault());
            currentHour = Integer.valueOf(simpleDateformat.format(new Date()));

            if (currentHour >= 5 && currentHour < 12) {
                greetingText = "Good Morning";
            } else if (currentHour >= 12 && currentHour < 17) {
                greetingText = "Good Afternoon";
            } else if (currentHour >= 17 && currentHour < 21) {
                greetingText = "Good Evening";
            } else {
                // Hours 21 to 23 and 0 to 4 both land here, so late evening and early morning
                // share one greeting.
                greetingText = "Good Night";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return greetingText;
    }

    /**
     * Shows or hides each section from the list sizes filled in onEnd, so it must run after those
     * appends. The recent row needs at least three songs: with two songs the row is hidden even
     * though it has content. Every other section is hidden only when its list is empty. For the
     * ads, the pager itself is toggled rather than a layout around it.
     */
    private void updateSectionVisibility() {
        if (recentSongs.size() < 3) recentLayout.setVisibility(View.GONE);
        else recentLayout.setVisibility(View.VISIBLE);

        if (trendingSongs.size() == 0) trendingLayout.setVisibility(View.GONE);
        else trendingLayout.setVisibility(View.VISIBLE);

        if (categories.size() == 0) categoriesLayout.setVisibility(View.GONE);
        else categoriesLayout.setVisibility(View.VISIBLE);

        if (playlists.size() == 0) playlistLayout.setVisibility(View.GONE);
        else playlistLayout.setVisibility(View.VISIBLE);

        if (artists.size() == 0) artistLayout.setVisibility(View.GONE);
        else artistLayout.setVisibility(View.VISIBLE);

        if (albums.size() == 0) albumsLayout.setVisibility(View.GONE);
        else albumsLayout.setVisibility(View.VISIBLE);

        if (homeSlides.size() == 0) adsPager.setVisibility(View.GONE);
        else adsPager.setVisibility(View.VISIBLE);

        if (customCatSongs.size() == 0) customCatLayout.setVisibility(View.GONE);
        else customCatLayout.setVisibility(View.VISIBLE);

        if (customCat2Songs.size() == 0) customCat2Layout.setVisibility(View.GONE);
        else customCat2Layout.setVisibility(View.VISIBLE);

        if (mostViewedSongs.size() == 0) mostViewedLayout.setVisibility(View.GONE);
        else mostViewedLayout.setVisibility(View.VISIBLE);

        if (latestSongs.size() == 0) latestLayout.setVisibility(View.GONE);
        else latestLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Checks connectivity first. When offline it goes straight to the error view and makes no
     * request. When online it starts a HomeLoadTask: the task's onStart hides the content and
     * error views behind the spinner, and onEnd either binds every section or shows the server
     * error. The retry button in the error view calls this method again.
     */
    private void loadHome() {
        if (connectionHelper.isConnected()) {
            HomeLoadTask homeLoadTask = new HomeLoadTask(new HomeCallback() {
                @Override
                public void onStart() {
                    // Hiding both the error view and the content here means a retry never shows an
                    // old error or partial content under the spinner.
                    emptyLayout.setVisibility(View.GONE);
                    homeLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onEnd(String response, ArrayList<Banner> banners, ArrayList<Album> albums, ArrayList<Artist> artists, ArrayList<Song> trendSongs, ArrayList<Category> categories, ArrayList<Playlist> playlists, ArrayList<HomeAd> homeAds, ArrayList<Song> customCatSongs, ArrayList<Song> customCat2Songs, ArrayList<Song> mostViewedSongs, ArrayList<Song> latestSongs) {
                    // When getActivity() returns null, the whole update is skipped, including hiding the
                    // progress bar. The ad layouts below are hidden in either case.
                    if (getActivity() != null) {
                        // Only the response "1" takes the success path. Any other value shows the
                        // server error and leaves every list untouched, so a later retry appends
                        // into lists that are still empty.
                        if (response.equals("1")) {
                            // Appending keeps the fragment's own list objects in place. The
                            // adapters created below wrap these lists, and the click handlers
                            // index into them by position.
                            HomeFragment.this.banners.addAll(banners);
                            HomeFragment.this.albums.addAll(albums);
                            HomeFragment.this.artists.addAll(artists);
                            HomeFragment.this.trendingSongs.addAll(trendSongs);
                            HomeFragment.this.categories.addAll(categories);
                            HomeFragment.this.playlists.addAll(playlists);
                            HomeFragment.this.homeSlides.addAll(homeAds);
                            HomeFragment.this.customCatSongs.addAll(customCatSongs);
                            HomeFragment.this.customCat2Songs.addAll(customCat2Songs);
                            HomeFragment.this.mostViewedSongs.addAll(mostViewedSongs);
                            HomeFragment.this.latestSongs.addAll(latestSongs);
                            // The recent songs come from the local store rather than the response.
                            // The arguments true and "15" are passed as given.
                            HomeFragment.this.recentSongs.addAll(localStore.getRecentSongs(true, "15"));

                            //play first song
                            if (AppConfig.currentQueue.size() == 0 && trendSongs.size() > 0) {
                                // Auto-play happens only when nothing is queued yet, so coming
                                // back to home while music plays does not restart it. The queue is
                                // filled from trendSongs, but AppConfig.queueName is left as it
                                // was, so a later trending tap compares "trend" against that
                                // earlier name.
                                AppConfig.currentQueue.addAll(trendSongs);
                                ((BaseActivity) getActivity()).playSong(AppConfig.currentQueue.get(0), "home");
                            }

                            //set views
                            updateSectionVisibility();
                            // Every adapter is created here, after the appends, and wraps the
                            // fragment's list. No adapter exists before a successful load.
                            bannerAdapter = new BannerAdapter(HomeFragment.this.banners);
                            bannerList.setAdapter(bannerAdapter);

                            //set ads slider
                            homePagerAdapter = new HomePagerAdapter(getActivity(), homeSlides);
                            adsPager.setAdapter(homePagerAdapter);
                            // With three or more slides the pager opens on index 1, so there is
                            // one slide on each side of the current page. With one or two slides
                            // it stays on index 0.
                            if (homePagerAdapter.getCount() > 2) {
                                adsPager.setCurrentItem(1);
                            }

                            artistAdapter = new ArtistAdapter(HomeFragment.this.artists);
                            artistList.setAdapter(artistAdapter);

                            //set trend songs adapter
                            trendingAdapter = new SongListAdapter(getActivity(), trendingSongs, new SongClickListener() {
                                // Each song-row handler follows the same steps. It checks
                                // connectivity, marks playback as online, and rebuilds
                                // AppConfig.currentQueue from its own list only when queueName
                                // differs from its section key, setting isNewQueue when it does.
                                // Example: after playing from most viewed, a tap at position 2
                                // here clears the queue, copies the trending list and sets
                                // queueName to "trend". A following tap at position 4 only sets
                                // playPosition to 4.
                                @Override
                                public void onSongClick(int position) {
                                    if (connectionHelper.isConnected()) {
                                        AppConfig.isOnline = true;
                                        selectedCategory = "trend";
                                        if (!AppConfig.queueName.equals(selectedCategory)) {
                                            AppConfig.currentQueue.clear();
                                            AppConfig.currentQueue.addAll(trendingSongs);
                                            AppConfig.queueName = selectedCategory;
                                            AppConfig.isNewQueue = true;
                                        }
                                        // playPosition is set on every tap, before openSongList,
                                        // whether or not the queue was rebuilt. The position
                                        // indexes the queue correctly because the queue holds a
                                        // copy of this row's list in the same order.
                                        AppConfig.playPosition = position;
                                        // getString(R.string.songs) here is the same string onMenuClick
                                        // compares against to start PlayerService. Changing the
                                        // resource used in one place without the other leaves the
                                        // tap with no matching branch.
                                        connectionHelper.openSongList(position, getString(R.string.songs));
                                    } else {
                                        // An offline tap changes no shared state and only shows
                                        // the toast.
                                        Toast.makeText(getActivity(), getResources().getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onReset() {
                                }
                            });
                            songsList.setAdapter(trendingAdapter);

                            //set mostViewed adapter
                            mostViewedAdapter = new SongListAdapter(getActivity(), HomeFragment.this.mostViewedSongs, new SongClickListener() {
                                // Same steps as the trending row, with the key "mostViewed". Its
                                // name, all_time_hits, is one of the six names onMenuClick sends
                                // to PlayerService.
                                @Override
                                public void onSongClick(int position) {
                                    if (connectionHelper.isConnected()) {
                                        AppConfig.isOnline = true;
                                        selectedCategory = "mostViewed";
                                        if (!AppConfig.queueName.equals(selectedCategory)) {
                                            AppConfig.currentQueue.clear();
                                            AppConfig.currentQueue.addAll(HomeFragment.this.mostViewedSongs);
                                            AppConfig.queueName = selectedCategory;
                                            AppConfig.isNewQueue = true;
                                        }
                                        AppConfig.playPosition = position;
                                        connectionHelper.openSongList(position, getString(R.string.all_time_hits));
                                    } else {
                                        Toast.makeText(getActivity(), getResources().getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onReset() {
                                }
                            });
                            mostViewedList.setAdapter(mostViewedAdapter);

                            //set latest adapter
                            latestAdapter = new SongListAdapter(getActivity(), HomeFragment.this.latestSongs, new SongClickListener() {
                                // Same steps as the trending row, with the key "latest" and the
                                // name latest.
                                @Override
                                public void onSongClick(int position) {
                                    if (connectionHelper.isConnected()) {
                                        AppConfig.isOnline = true;
                                        selectedCategory = "latest";
                                        if (!AppConfig.queueName.equals(selectedCategory)) {
                                            AppConfig.currentQueue.clear();
                                            AppConfig.currentQueue.addAll(HomeFragment.this.latestSongs);
                                            AppConfig.queueName = selectedCategory;
                                            AppConfig.isNewQueue = true;
                                        }

                                        AppConfig.playPosition = position;
                                        connectionHelper.openSongList(position, getString(R.string.latest));
                                    } else {
                                        Toast.makeText(getActivity(), getResources().getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onReset() {
                                }
                            });
                            latestList.setAdapter(latestAdapter);

                            //set recent songs adapter
                            recentAdapter = new SongListAdapter(getActivity(), recentSongs, new SongClickListener() {
                                // Same steps as the trending row, with the key "recent". The
                                // recent list comes from the local store, yet a tap still needs a
                                // connection before the songs are queued.
                                @Override
                                public void onSongClick(int position) {
                                    if (connectionHelper.isConnected()) {
                                        selectedCategory = "recent";
                                        AppConfig.isOnline = true;
                                        if (!AppConfig.queueName.equals(selectedCategory)) {
                                            AppConfig.currentQueue.clear();
                                            AppConfig.currentQueue.addAll(recentSongs);
                                            AppConfig.queueName = selectedCategory;
                                            AppConfig.isNewQueue = true;
                                        }

                                        AppConfig.playPosition = position;
                                        connectionHelper.openSongList(position, getString(R.string.recent));
                                    } else {
                                        Toast.makeText(getActivity(), getResources().getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onReset() {
                                }
                            });
                            recentList.setAdapter(recentAdapter);

                            //set custom_cat adapter
                            customCatAdapter = new SongListAdapter(getActivity(), HomeFragment.this.customCatSongs, new SongClickListener() {
                                // Same steps as the trending row, with the key "custom_cat" and
                                // the name custom_cat.
                                @Override
                                public void onSongClick(int position) {
                                    if (connectionHelper.isConnected()) {
                                        selectedCategory = "custom_cat";
                                        AppConfig.isOnline = true;
                                        if (!AppConfig.queueName.equals(selectedCategory)) {
                                            AppConfig.currentQueue.clear();
                                            AppConfig.currentQueue.addAll(HomeFragment.this.customCatSongs);
                                            AppConfig.queueName = selectedCategory;
                                            AppConfig.isNewQueue = true;
                                        }

                                        AppConfig.playPosition = position;
                                        connectionHelper.openSongList(position, getString(R.string.custom_cat));
                                    } else {
                                        Toast.makeText(getActivity(), getResources().getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onReset() {
                                }
                            });
                            customCatList.setAdapter(customCatAdapter);
                            // The row titles come from AppConfig.customCategoryName and
                            // customCategoryName2, not from the response.
                            customCatTitle.setText(AppConfig.customCategoryName);

                            //set custom_cat2 adapter
                            customCat2Adapter = new SongListAdapter(getActivity(), HomeFragment.this.customCat2Songs, new SongClickListener() {
                                // Same steps as the trending row, with the key "custom_cat2" and
                                // the name custom_cat2.
                                @Override
                                public void onSongClick(int position) {
                                    if (connectionHelper.isConnected()) {
                                        selectedCategory = "custom_cat2";
                                        AppConfig.isOnline = true;
                                        if (!AppConfig.queueName.equals(selectedCategory)) {
                                            AppConfig.currentQueue.clear();
                                            AppConfig.currentQueue.addAll(HomeFragment.this.customCat2Songs);
                                            AppConfig.queueName = selectedCategory;
                                            AppConfig.isNewQueue = true;
                                        }

                                        AppConfig.playPosition = position;
                                        connectionHelper.openSongList(position, getString(R.string.custom_cat2));
                                    } else {
                                        Toast.makeText(getActivity(), getResources().getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onReset() {
                                }
                            });
                            customCat2List.setAdapter(customCat2Adapter);
                            customCat2Title.setText(AppConfig.customCategoryName2);

                            albumAdapter = new AlbumAdapter(HomeFragment.this.albums);
                            albumsList.setAdapter(albumAdapter);
                            categoryAdapter = new CategoryAdapter(HomeFragment.this.categories);
                            categoriesList.setAdapter(categoryAdapter);
                            playlistAdapter = new PlaylistAdapter(HomeFragment.this.playlists);
                            playlistList.setAdapter(playlistAdapter);

                            // Content appears only after every adapter is set and every section's
                            // visibility is decided.
                            homeLayout.setVisibility(View.VISIBLE);
                            errorMessage = getString(R.string.err_no_artist_found);
                        } else {
                            // Server error path: homeLayout stays hidden from onStart, and the
                            // error view with its retry button is shown.
                            errorMessage = getString(R.string.err_server);
                            //show the error with its retry button
                            ((TextView) emptyLayout.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }

                        // The spinner is hidden on both success and server error, but not when getActivity()
                        // returned null.
                        progressBar.setVisibility(View.GONE);
                    }

                    // Runs whether the load succeeded, failed, or getActivity() returned null.
                    connectionHelper.hideAdLayout(adLayout1);
                    connectionHelper.hideAdLayout(adLayout2);
                    connectionHelper.hideAdLayout(adLayout3);
                }
            }, connectionHelper.createRequest("home", 0, "", "", "", "", "", "", "", "", "", "", "", "", "", AppConfig.session.getUserId(), "", null));
            // Each loadHome call builds and starts a new task. A retry tap creates another task
            // rather than reusing this one.
            homeLoadTask.execute();

        } else {
            //no internet
            errorMessage = getString(R.string.err_internet_not_conn);
            ((TextView) emptyLayout.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyLayout.setVisibility(View.VISIBLE);
            // Offline, the spinner is hidden here directly because no task callbacks will run.
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the time left until startTime + duration, in milliseconds. While time remains, it
     * posts a tick one second later that calls this method again with the same startTime and
     * duration. Each tick therefore recomputes from the clock, and Handler delays do not add up.
     * Each call posts at most one tick, and the chain ends when time runs out or
     * SleepTimer.timerActive is false at a tick.
     */
    private void updateTimerCountdown(final long startTime, final int duration) {
        long finishTime = startTime + duration;
        long remaining = finishTime - System.currentTimeMillis();
        if (remaining > 0) {
            // Example: 3,725,000 ms left gives 1 hour, 62 minutes mod 60 = 2 and 3,725 seconds mod
            // 60 = 5, shown as "01:02:05". Hours are not wrapped, so 25 hours left would show 25.
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(remaining), TimeUnit.MILLISECONDS.toMinutes(remaining) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(remaining) % TimeUnit.MINUTES.toSeconds(1));
            stopTimerText.setVisibility(View.GONE);
            timerText.setVisibility(View.VISIBLE);
            timerText.setText(hms);

            // refresh the countdown every second while the timer is active
            timerHandler.postDelayed(new Runnable() {
                public void run() {
                    // SleepTimer.timerActive is static and is read at every tick, so clearing it
                    // in the cancel dialog ends the countdown at the next tick.
                    boolean active = SleepTimer.timerActive;

                    if (active) {
                        updateTimerCountdown(startTime, duration);
                    } else {
                        stopTimerText.setVisibility(View.VISIBLE);
                        timerText.setVisibility(View.GONE);
                    }
                }
            }, 1000);
        } else {
            // Reached when the finish time is not after the current time, for example on the first
            // tick after expiry.
            stopTimerText.setVisibility(View.VISIBLE);
            timerText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        //stop the countdown ticks of the views that go
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Asks whether to cancel a running timer. Only the yes button changes any state.
     */
    private void showCancelTimerDialog() {
        AlertDialog.Builder alertDialogBuilder;

        // On Lollipop and later the dialog uses the ThemeDialog style. Older versions use the
        // default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.ThemeDialog);
        } else {
            alertDialogBuilder = new AlertDialog.Builder(getActivity());
        }

        alertDialogBuilder.setTitle(getString(R.string.cancel_timer));
        alertDialogBuilder.setMessage(getString(R.string.sure_cancel_timer));
        alertDialogBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The flag is cleared before the alarm is cancelled, so the pending countdown tick
                // sees false and stops. The stop text is swapped in right away instead of waiting
                // for that tick. In this file, alarmManager and alarmIntent are assigned together
                // with timerActive = true in showSleepTimerDialog.
                SleepTimer.timerActive = false;
                stopTimerText.setVisibility(View.VISIBLE);
                timerText.setVisibility(View.GONE);
                SleepTimer.alarmManager.cancel(SleepTimer.alarmIntent);
            }
        });

        // The no button leaves the timer, alarm and countdown running.
        alertDialogBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //nothing to do
            }
        });

        alertDialogBuilder.show();
    }

    @Override
    public void onRefresh() {
        // Shows the refresh indicator, but reloadHome turns it off again before returning.
        swipeRefresh.setRefreshing(true);
        reloadHome();
    }

    /**
     * Replaces this fragment with a new HomeFragment in content_frame. The new instance's
     * onCreateView creates new lists and runs loadHome, and nothing in this instance is reloaded.
     * Any exception, such as one from a null activity, is caught and printed, and the refresh
     * indicator is cleared either way.
     */
    public void reloadHome() {
        //reload all from server
        try {
            HomeFragment fragment = new HomeFragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // The back stack pop is requested on its own, before the replace transaction is
            // committed.
            getActivity().getSupportFragmentManager().popBackStack();
            transaction.replace(R.id.content_frame, fragment);
            transaction.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }

        swipeRefresh.setRefreshing(false);
    }

    /**
     * Builds the sleep-timer dialog from R.layout.dialog with an hour picker and a minute picker.
     * Its button starts both the alarm and the on-screen countdown, then closes the dialog.
     */
    public void showSleepTimerDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        final NumberPicker hoursPicker = (NumberPicker) dialog.findViewById(R.id.hours_picker);
        final NumberPicker minutesPicker = (NumberPicker) dialog.findViewById(R.id.minute_picker);
        Button button = (Button) dialog.findViewById(R.id.button_dialog);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picker values are joined without padding; for example, 1 hour and 5 minutes
                // gives "1:5". SleepTimer.parseDuration turns this string into the value used
                // below as milliseconds.
                String hoursMinutes = hoursPicker.getValue() + ":" + minutesPicker.getValue();
                // The result is cast to int. Both the alarm time and the countdown add it to the
                // current time in milliseconds.
                int duration = (int) SleepTimer.parseDuration(hoursMinutes);
                SleepTimer.timerActive = true;

                Intent intent = new Intent(getActivity(), MyReceiver.class);
                // The PendingIntent uses request code 0 with FLAG_ONE_SHOT and targets MyReceiver.
                // It and the AlarmManager are kept in SleepTimer's static fields so the cancel
                // dialog can reach the same alarm.
                SleepTimer.alarmIntent = PendingIntent.getBroadcast(getActivity().getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
                SleepTimer.alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                // From KitKat onward, AlarmManager.set may deliver late, so setExact is used
                // there. RTC_WAKEUP wakes the device at the wall-clock time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    SleepTimer.alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + duration, SleepTimer.alarmIntent);
                } else {
                    SleepTimer.alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + duration, SleepTimer.alarmIntent);
                }
                // The countdown reads the clock again, a moment after the reading used for the
                // alarm, so the alarm and the countdown end at almost the same time.
                updateTimerCountdown(System.currentTimeMillis(), duration);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates the layout, then wires every view and handler. loadHome runs only after the
        // lists, spinner, error view, recyclers and section views it uses have been assigned.
        final View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        setHasOptionsMenu(true);

        //declare connectionHelper
        connectionHelper = new ConnectionHelper(getActivity(), new MenuClickListener() {
            // Maps a section name to what a tap opens. The six song names build a PlayerService
            // intent. The artist name opens SongByArtistActivity. The albums, banner, categories
            // and playlist names open SongByCatActivity with the id and name of the item at that
            // position in the matching list. Any other name returns and starts nothing. The
            // position is used directly as an index, so it must come from the row whose list the
            // name selects.
            @Override
            public void onMenuClick(int position, String name) {
                Intent intent;

                if (name.equals(getString(R.string.songs))) {
                    intent = new Intent(getActivity(), PlayerService.class);
                } else if (name.equals(getString(R.string.recent))) {
                    intent = new Intent(getActivity(), PlayerService.class);
                } else if (name.equals(getString(R.string.all_time_hits))) {
                    intent = new Intent(getActivity(), PlayerService.class);
                } else if (name.equals(getString(R.string.latest))) {
                    intent = new Intent(getActivity(), PlayerService.class);
                } else if (name.equals(getString(R.string.custom_cat))) {
                    intent = new Intent(getActivity(), PlayerService.class);
                } else if (name.equals(getString(R.string.custom_cat2))) {
                    intent = new Intent(getActivity(), PlayerService.class);
                } else if (name.equals(getString(R.string.artist))) {
                    intent = new Intent(getActivity(), SongByArtistActivity.class);
                    intent.putExtra("type", getString(R.string.artist));
                    // artistAdapter is assigned in onEnd. Before a successful load, the artist row
                    // has no items to tap.
                    intent.putExtra("item", artistAdapter.getItem(position));
                    intent.putExtra("id", HomeFragment.this.artists.get(position).getId());
                    intent.putExtra("name", HomeFragment.this.artists.get(position).getName());
                } else if (name.equals(getString(R.string.albums))) {
                    intent = new Intent(getActivity(), SongByCatActivity.class);
                    intent.putExtra("type", getString(R.string.albums));
                    intent.putExtra("id", HomeFragment.this.albums.get(position).getId());
                    intent.putExtra("name", HomeFragment.this.albums.get(position).getName());
                } else if (name.equals(getString(R.string.banner))) {
                    // Banner taps also pass the banner's songs extra, which the other
                    // SongByCatActivity cases do not send.
                    intent = new Intent(getActivity(), SongByCatActivity.class);
                    intent.putExtra("type", getString(R.string.banner));
                    intent.putExtra("id", HomeFragment.this.banners.get(position).getId());
                    intent.putExtra("name", HomeFragment.this.banners.get(position).getName());
                    intent.putExtra("songs", HomeFragment.this.banners.get(position).getSongs());
                } else if (name.equals(getString(R.string.categories))) {
                    intent = new Intent(getActivity(), SongByCatActivity.class);
                    intent.putExtra("type", getString(R.string.categories));
                    intent.putExtra("id", HomeFragment.this.categories.get(position).getId());
                    intent.putExtra("name", HomeFragment.this.categories.get(position).getName());
                } else if (name.equals(getString(R.string.playlist))) {
                    intent = new Intent(getActivity(), SongByCatActivity.class);
                    intent.putExtra("type", getString(R.string.playlist));
                    intent.putExtra("id", HomeFragment.this.playlists.get(position).getId());
                    intent.putExtra("name", HomeFragment.this.playlists.get(position).getName());
                } else {
                    //nothing to do
                    return;
                }

                // This test repeats the six song names from the branches above. A name added to
                // the PlayerService branches must also be added here, or its intent goes to
                // startActivity instead of startService.
                if (name.equals(getString(R.string.songs)) || name.equals(getString(R.string.recent)) || name.equals(getString(R.string.all_time_hits)) || name.equals(getString(R.string.latest)) || name.equals(getString(R.string.custom_cat)) || name.equals(getString(R.string.custom_cat2))) {
                    // The song branches carry no extras. The queue and play position are set in
                    // AppConfig by the row's onSongClick before openSongList is called.
                    intent.setAction(PlayerService.ACTION_PLAY);
                    getActivity().startService(intent);
                } else {
                    startActivity(intent);
                }
            }
        });

        //declare LocalSongStore
        localStore = new LocalSongStore(getActivity());

        //initialize adLayouts
        adLayout1 = (LinearLayout) rootView.findViewById(R.id.ll_adView);
        adLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_adView2);
        adLayout3 = (LinearLayout) rootView.findViewById(R.id.ll_adView3);

        //declare SwipeRefreshLayout
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshHome);
        // A pull-down gesture calls onRefresh on this fragment.
        swipeRefresh.setOnRefreshListener(this);

        //get ids
        timerText = (TextView) rootView.findViewById(R.id.textView_timer);
        stopTimerText = (TextView) rootView.findViewById(R.id.textView_stoptimer);
        searchTool = (LinearLayout) rootView.findViewById(R.id.tool_search);
        recentTool = (LinearLayout) rootView.findViewById(R.id.tool_recent);
        favouritesTool = (LinearLayout) rootView.findViewById(R.id.tool_fav);
        timerTool = (LinearLayout) rootView.findViewById(R.id.tool_timer);
        // The session user name is read once each time the view is created.
        userName = AppConfig.session.getUserName();
        dailyWishLayout = (LinearLayout) rootView.findViewById(R.id.ll_daily_wish);
        dailyWishText = (TextView) rootView.findViewById(R.id.tv_daily_wish);
        // A name shorter than three characters, including an empty one, gets the greeting plus "
        // !!". Otherwise the greeting is followed by ", " and the name.
        String daily_wish = userName.equals("") || userName.length() < 3 ? getGreeting() + " !!" : getGreeting() + ", " + userName;
        dailyWishText.setText(daily_wish);

        adsPager = (EnchantedViewPager) rootView.findViewById(R.id.viewPager_home_ads);
        adsPager.useScale();
        adsPager.removeAlpha();

        //intialize arrays
        recentSongs = new ArrayList<>();
        // Lists are created once per view and handed to the adapters in onEnd. After that
        // they are only appended to.
        artists = new ArrayList<>();
        banners = new ArrayList<>();
        albums = new ArrayList<>();
        trendingSongs = new ArrayList<>();
        categories = new ArrayList<>();
        playlists = new ArrayList<>();
        homeSlides = new ArrayList<>();
        customCatSongs = new ArrayList<>();
        customCat2Songs = new ArrayList<>();
        mostViewedSongs = new ArrayList<>();
        latestSongs = new ArrayList<>();

        // The spinner and error view are looked up here, before loadHome runs further down,
        // because its callbacks show and hide both.
        progressBar = (CircularProgressBar) rootView.findViewById(R.id.pb_home);
        emptyLayout = (FrameLayout) rootView.findViewById(R.id.fl_empty);
        // The error layout is inflated with no parent and added to emptyLayout by hand. loadHome
        // later finds its message view through emptyLayout.
        View inflatedLayout = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_err_internet, null);
        emptyLayout.addView(inflatedLayout);
        // The retry button runs loadHome again. It is visible only on the offline and server-error
        // paths, and both of those leave the lists empty.
        inflatedLayout.findViewById(R.id.btn_empty_try).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadHome();
            }
        });

        //Banner List
        bannerList = (RecyclerView) rootView.findViewById(R.id.rv_banner_home);
        // Every row gets a horizontal LinearLayoutManager, a default item animator and a fixed
        // size. The same four steps repeat for each recycler below.
        LinearLayoutManager horizontalLayoutManagerBanner = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        bannerList.setLayoutManager(horizontalLayoutManagerBanner);
        bannerList.setItemAnimator(new DefaultItemAnimator());
        bannerList.setHasFixedSize(true);

        //Artist List
        artistList = (RecyclerView) rootView.findViewById(R.id.rv_home_artist);
        LinearLayoutManager horizontalLayoutManagerArtist = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        artistList.setLayoutManager(horizontalLayoutManagerArtist);
        artistList.setItemAnimator(new DefaultItemAnimator());
        artistList.setHasFixedSize(true);

        //album list
        albumsList = (RecyclerView) rootView.findViewById(R.id.rv_home_albums);
        LinearLayoutManager horizontalLayoutManagerAlbum = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        albumsList.setLayoutManager(horizontalLayoutManagerAlbum);
        albumsList.setItemAnimator(new DefaultItemAnimator());
        albumsList.setHasFixedSize(true);

        //songs list
        songsList = (RecyclerView) rootView.findViewById(R.id.rv_home_songs);
        LinearLayoutManager horizontalLayoutManagerSongs = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        songsList.setLayoutManager(horizontalLayoutManagerSongs);
        songsList.setItemAnimator(new DefaultItemAnimator());
        songsList.setHasFixedSize(true);

        //recent list
        recentList = (RecyclerView) rootView.findViewById(R.id.rv_home_recent);
        LinearLayoutManager horizontalLayoutManagerRecent = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recentList.setLayoutManager(horizontalLayoutManagerRecent);
        recentList.setItemAnimator(new DefaultItemAnimator());
        recentList.setHasFixedSize(true);

        //CustomCat List
        customCatList = (RecyclerView) rootView.findViewById(R.id.rv_custom_cat_songs);
        LinearLayoutManager horizontalLayoutManagerCustomCat = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        customCatList.setLayoutManager(horizontalLayoutManagerCustomCat);
        customCatList.setItemAnimator(new DefaultItemAnimator());
        customCatList.setHasFixedSize(true);

        //CustomCat2 List
        customCat2List = (RecyclerView) rootView.findViewById(R.id.rv_custom_cat2_songs);
        LinearLayoutManager horizontalLayoutManagerCustomCat2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        customCat2List.setLayoutManager(horizontalLayoutManagerCustomCat2);
        customCat2List.setItemAnimator(new DefaultItemAnimator());
        customCat2List.setHasFixedSize(true);

        //mostViewed List
        mostViewedList = (RecyclerView) rootView.findViewById(R.id.rv_mostViewed_songs);
        LinearLayoutManager horizontalLayoutManagerMostViewed = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mostViewedList.setLayoutManager(horizontalLayoutManagerMostViewed);
        mostViewedList.setItemAnimator(new DefaultItemAnimator());
        mostViewedList.setHasFixedSize(true);

        //latest List
        latestList = (RecyclerView) rootView.findViewById(R.id.rv_latest_songs);
        LinearLayoutManager horizontalLayoutManagerLatest = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        latestList.setLayoutManager(horizontalLayoutManagerLatest);
        latestList.setItemAnimator(new DefaultItemAnimator());
        latestList.setHasFixedSize(true);

        //category list
        categoriesList = (RecyclerView) rootView.findViewById(R.id.rv_home_categories);
        LinearLayoutManager horizontalLayoutManagerCategory = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        categoriesList.setLayoutManager(horizontalLayoutManagerCategory);
        categoriesList.setItemAnimator(new DefaultItemAnimator());
        categoriesList.setHasFixedSize(true);

        //playlist list
        playlistList = (RecyclerView) rootView.findViewById(R.id.rv_home_playList);
        LinearLayoutManager horizontalLayoutManagerPlaylist = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        playlistList.setLayoutManager(horizontalLayoutManagerPlaylist);
        playlistList.setItemAnimator(new DefaultItemAnimator());
        playlistList.setHasFixedSize(true);

        homeLayout = (LinearLayout) rootView.findViewById(R.id.ll_home);
        trendingLayout = (LinearLayout) rootView.findViewById(R.id.ll_trending);
        artistLayout = (LinearLayout) rootView.findViewById(R.id.ll_artist);
        albumsLayout = (LinearLayout) rootView.findViewById(R.id.ll_albums);
        recentLayout = (LinearLayout) rootView.findViewById(R.id.ll_recent);
        categoriesLayout = (LinearLayout) rootView.findViewById(R.id.ll_categories);
        playlistLayout = (LinearLayout) rootView.findViewById(R.id.ll_playList);
        bannerLayout = (LinearLayout) rootView.findViewById(R.id.ll_banner);
        customCatLayout = (LinearLayout) rootView.findViewById(R.id.ll_custom_cat);
        customCat2Layout = (LinearLayout) rootView.findViewById(R.id.ll_custom_cat2);
        mostViewedLayout = (LinearLayout) rootView.findViewById(R.id.ll_mostViewed);
        latestLayout = (LinearLayout) rootView.findViewById(R.id.ll_latest);
        categoriesAllButton = (TextView) rootView.findViewById(R.id.tv_categories_all);
        artistAllButton = (TextView) rootView.findViewById(R.id.tv_artist_all);
        songsAllButton = (TextView) rootView.findViewById(R.id.tv_songs_all);
        customCatAllButton = (TextView) rootView.findViewById(R.id.tv_custom_cat_all);
        customCat2AllButton = (TextView) rootView.findViewById(R.id.tv_custom_cat2_all);
        mostViewedAllButton = (TextView) rootView.findViewById(R.id.tv_mostViewed_all);
        latestAllButton = (TextView) rootView.findViewById(R.id.tv_latest_all);
        playlistAllButton = (TextView) rootView.findViewById(R.id.tv_playList_all);
        recentAllButton = (TextView) rootView.findViewById(R.id.tv_recent_all);
        albumsAllButton = (TextView) rootView.findViewById(R.id.tv_albums_all);
        // Titles for the two custom rows, filled from AppConfig in onEnd.
        customCatTitle = (TextView) rootView.findViewById(R.id.tv_custom_cat);
        customCat2Title = (TextView) rootView.findViewById(R.id.tv_custom_cat2);

        //set onclick to search
        searchTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tool and "all" button uses one string resource for the tag passed to add, the
                // name passed to addToBackStack, and the toolbar title. Changing one for a screen means
                // changing all three.
                SearchFragment searchFragment = new SearchFragment();
                // hide() targets the fragment at index getBackStackEntryCount() in the parent
                // manager's list. This relies on the list holding the base fragment at index 0
                // plus one fragment per back stack entry. With no entries it hides index 0, and
                // after one opened screen it hides index 1.
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(getParentFragmentManager().getFragments().get(getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, searchFragment, getString(R.string.search_songs));
                transaction.addToBackStack(getString(R.string.search_songs));
                transaction.commit();
                ((MainActivity) getActivity()).getToolbar().setTitle(getString(R.string.search_songs));
            }
        });

        //set onclick to recent
        recentTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecentFragment recentFragment = new RecentFragment();
                // Same steps as the search tool, using recently_played as the tag, the back stack
                // name and the toolbar title.
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(getParentFragmentManager().getFragments().get(getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, recentFragment, getString(R.string.recently_played));
                transaction.addToBackStack(getString(R.string.recently_played));
                transaction.commit();
                ((MainActivity) getActivity()).getToolbar().setTitle(getString(R.string.recently_played));
            }
        });

        //set onclick to favourite
        favouritesTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavouritesFragment favouritesFragment = new FavouritesFragment();
                // Same steps as the search tool, using favourite as the tag, the back stack name
                // and the toolbar title.
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(getParentFragmentManager().getFragments().get(getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, favouritesFragment, getString(R.string.favourite));
                transaction.addToBackStack(getString(R.string.favourite));
                transaction.commit();
                ((MainActivity) getActivity()).getToolbar().setTitle(getString(R.string.favourite));
            }
        });

        //set onclick to timer
        timerTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is offered only while audio is playing. If a timer is already running,
                // the tool offers to cancel it instead of starting a second one.
                if (AppConfig.isPlaying) {
                    if (!SleepTimer.timerActive)
                        showSleepTimerDialog();
                    else
                        showCancelTimerDialog();
                } else {
                    Toast.makeText(getActivity(), "Please start audio first", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //load home content
        loadHome();

        //artist click listener
        artistList.addOnItemTouchListener(new RecyclerItemClicker(getActivity(), new RecyclerItemClicker.OnItemClickListener() {
            // Taps on artist, banner, album, category and playlist items all go through
            // openSongList with the section name that onMenuClick matches, and the tapped position
            // indexes that section's list.
            @Override
            public void onItemClick(View view, int position) {
                connectionHelper.openSongList(position, getString(R.string.artist));
            }
        }));

        //banner click listener
        bannerList.addOnItemTouchListener(new RecyclerItemClicker(getActivity(), new RecyclerItemClicker.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                connectionHelper.openSongList(position, getString(R.string.banner));
            }
        }));

        //handle all artist click
        artistAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full artist list on top of home, using the same back stack steps as
                // the tool buttons.
                ArtistFragment fragment = new ArtistFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(getParentFragmentManager().getFragments().get(getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, getString(R.string.artist));
                transaction.addToBackStack(getString(R.string.artist));
                transaction.commit();
                ((MainActivity) getActivity()).getToolbar().setTitle(getString(R.string.artist));
            }
        });

        //album click listener
        albumsList.addOnItemTouchListener(new RecyclerItemClicker(getActivity(), new RecyclerItemClicker.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                connectionHelper.openSongList(position, getString(R.string.albums));
            }
        }));

        //handle all album click
        albumsAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full album list, with albums as the tag, the back stack name and the
                // toolbar title.
                AlbumFragment fragment = new AlbumFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(getParentFragmentManager().getFragments().get(getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, getString(R.string.albums));
                transaction.addToBackStack(getString(R.string.albums));
                transaction.commit();
                ((MainActivity) getActivity()).getToolbar().setTitle(getString(R.string.albums));
            }
        });

        //cat click listener
        categoriesList.addOnItemTouchListener(new RecyclerItemClicker(getActivity(), new RecyclerItemClicker.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                connectionHelper.openSongList(position, getString(R.string.categories));
            }
        }));

        //handle all cat click
        categoriesAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full category list, with categories as the tag, the back stack name
                // and the toolbar title.
                CategoryFragment fragment = new CategoryFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(getParentFragmentManager().getFragments().get(getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, getString(R.string.categories));
                transaction.addToBackStack(getString(R.string.categories));
                transaction.commit();
                ((MainActivity) getActivity()).getToolbar().setTitle(getString(R.string.categories));
            }
        });

        //playlist click listener
        playlistList.addOnItemTouchListener(new RecyclerItemClicker(getActivity(), new RecyclerItemClicker.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                connectionHelper.openSongList(position, getString(R.string.playlist));
            }
        }));

        //handle all playlist click
        playlistAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full playlist list, with playlist as the tag, the back stack name and
                // the toolbar title.
                PlaylistFragment fragment = new PlaylistFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(getParentFragmentManager().getFragments().get(getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, getString(R.string.playlist));
                transaction.addToBackStack(getString(R.string.playlist));
                transaction.commit();
                ((MainActivity) getActivity()).getToolbar().setTitle(getString(R.string.playlist));
            }
        });

        //handle all trend songs
        songsAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the all-songs screen. The most viewed button opens the same fragment type
                // with the same tag and back stack name.
                AllSongsFragment songsFragment = new AllSongsFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(getParentFragmentManager().getFragments().get(getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, songsFragment, getString(R.string.all_songs));
                transaction.addToBackStack(getString(R.string.all_songs));
                transaction.commit();
                ((MainActivity) getActivity()).getToolbar().setTitle(getString(R.string.all_songs));
            }
        });

        //handle all recent songs
        recentAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same recently played screen as the recent tool.
                RecentFragment fragment = new RecentFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(getParentFragmentManager().getFragments().get(getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, getString(R.string.recently_played));
                transaction.addToBackStack(getString(R.string.recently_played));
                transaction.commit();
                ((MainActivity) getActivity()).getToolbar().setTitle(getString(R.string.recently_played));
            }
        });

        //handle all custom_cat songs: opens their category
        customCatAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SongByCatActivity as a category screen, using the category id and name
                // stored on the first custom-category song.
                Intent intent = new Intent(getActivity(), SongByCatActivity.class);
                intent.putExtra("type", getString(R.string.categories));
                // This button shows only after a successful load with custom-category songs, and
                // the first of them names the category.
                intent.putExtra("id", HomeFragment.this.customCatSongs.get(0).getCatId());
                intent.putExtra("name", HomeFragment.this.customCatSongs.get(0).getCategoryName());
                startActivity(intent);
            }
        });

        //handle all custom_cat2 songs: opens their category
        customCat2AllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SongByCatActivity.class);
                intent.putExtra("type", getString(R.string.categories));
                // Like the custom_cat button, the first custom_cat2 song names the category.
                intent.putExtra("id", HomeFragment.this.customCat2Songs.get(0).getCatId());
                intent.putExtra("name", HomeFragment.this.customCat2Songs.get(0).getCategoryName());
                startActivity(intent);
            }
        });

        //handle all mostViewed songs
        mostViewedAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same AllSongsFragment as the trending all button, with the same tag
                // and title.
                AllSongsFragment fragment = new AllSongsFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(getParentFragmentManager().getFragments().get(getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, getString(R.string.all_songs));
                transaction.addToBackStack(getString(R.string.all_songs));
                transaction.commit();
                ((MainActivity) getActivity()).getToolbar().setTitle(getString(R.string.all_songs));
            }
        });

        //handle all latest songs
        latestAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the latest listing, with latest as the tag, the back stack name and the
                // toolbar title.
                LatestFragment fragment = new LatestFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(getParentFragmentManager().getFragments().get(getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, getString(R.string.latest));
                transaction.addToBackStack(getString(R.string.latest));
                transaction.commit();
                ((MainActivity) getActivity()).getToolbar().setTitle(getString(R.string.latest));
            }
        });

        // Returns the view possibly before the home request has finished. The sections fill in
        // when onEnd runs.
        return rootView;
    }

}
