package app.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The songs whose title or artist match the words typed in the search field.
 */
public class SearchFragment extends BaseListFragment {

    @Override
    protected void load() {
        searchText.setVisibility(View.VISIBLE);
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                loadSongs("search", v.getText().toString().trim());
                return true;
            }
        });
    }
}
