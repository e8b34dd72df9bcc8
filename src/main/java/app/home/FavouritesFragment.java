package app.home;

/**
 * The signed-in user's favourite songs.
 */
public class FavouritesFragment extends BaseListFragment {

    @Override
    protected void load() {
        loadSongs("favourites", "");
    }
}
