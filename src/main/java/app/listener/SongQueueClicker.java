package app.listener;

import android.widget.Toast;

import app.remote.models.Song;

import com.sasna.santaligaana.BaseActivity;
import com.sasna.santaligaana.R;
import com.sasna.utils.AppConfig;
import com.sasna.utils.ConnectionHelper;

import java.util.ArrayList;

/**
 * A song tap on a list screen, played as the home sections play theirs: the queue is rebuilt only
 * when queueName differs from the loaded one, then PlayerService plays the tapped position.
 */
public class SongQueueClicker implements SongClickListener {

    private BaseActivity activity;
    private ArrayList<Song> songs;
    private String queueName;

    public SongQueueClicker(BaseActivity activity, ArrayList<Song> songs, String queueName) {
        this.activity = activity;
        this.songs = songs;
        this.queueName = queueName;
    }

    @Override
    public void onSongClick(int position) {
        if (new ConnectionHelper(activity, null).isConnected()) {
            AppConfig.isOnline = true;
            if (!AppConfig.queueName.equals(queueName)) {
                AppConfig.currentQueue.clear();
                AppConfig.currentQueue.addAll(songs);
                AppConfig.queueName = queueName;
                AppConfig.isNewQueue = true;
            }
            activity.playSong(AppConfig.currentQueue.get(position), queueName);
        } else {
            Toast.makeText(activity, activity.getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReset() {
    }
}
