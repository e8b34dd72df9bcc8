package com.sasna.santaligaana;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.models.Song;

import com.sasna.utils.AppConfig;

/**
 * What every screen of the app can do: play a song of the current queue.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Plays song, which must be in AppConfig.currentQueue, through PlayerService. from names the
     * screen that asked; the queue and its name stay as they are.
     */
    public void playSong(Song song, String from) {
        AppConfig.playPosition = AppConfig.currentQueue.indexOf(song);
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(PlayerService.ACTION_PLAY);
        startService(intent);
    }
}
