package app.home;

import com.sasna.utils.LocalSongStore;

/**
 * The songs played on this device, newest first.
 */
public class RecentFragment extends BaseListFragment {

    @Override
    protected void load() {
        showSongs(new LocalSongStore(getActivity()).getRecentSongs(false, null), getTag());
    }
}
