package com.sasna.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import app.listener.MenuClickListener;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * What the screens need of the network: whether it is up, the request every task posts, and the
 * hand-over of a tapped row to the screen's MenuClickListener.
 */
public class ConnectionHelper {

    private Activity activity;
    private MenuClickListener menuClickListener;

    public ConnectionHelper(Activity activity, MenuClickListener menuClickListener) {
        this.activity = activity;
        this.menuClickListener = menuClickListener;
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void openSongList(int position, String name) {
        menuClickListener.onMenuClick(position, name);
    }

    /**
     * No ad service is built in, so an ad slot is only hidden.
     */
    public void hideAdLayout(LinearLayout adLayout) {
        adLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the body that every task posts to AppConfig.serverUrl: the method name and each value
     * under its field name. Empty and null values are left out.
     *
     * @param method     the server method, such as "home" or "login"
     * @param page       the page of a long list, from 0
     * @param id         the id of the artist, album, category or playlist whose songs are asked
     * @param type       the kind of that id
     * @param searchText the words of a song search
     * @param songId     the song that is rated or made a favourite
     * @param rate       the rate given to songId
     * @param name       the user's name, at sign-up
     * @param email      the user's email, at sign-in and sign-up
     * @param password   the user's password, at sign-in and sign-up
     * @param phone      the user's phone, at sign-up
     * @param authId     the auth id a sign-up returned
     * @param loginType  how the user signs in
     * @param deviceId   this device's id
     * @param message    a free text sent to the server, such as a report
     * @param userId     the signed-in user's id, "" when nobody is signed in
     * @param authKey    the signed-in user's auth key
     * @param token      the signed-in user's token
     */
    public RequestBody createRequest(String method, int page, String id, String type, String searchText, String songId, String rate, String name, String email, String password, String phone, String authId, String loginType, String deviceId, String message, String userId, String authKey, String token) {
        String[] keys = {"method", "page", "id", "type", "search_text", "song_id", "rate", "name", "email", "password", "phone", "auth_id", "login_type", "device_id", "message", "user_id", "auth_key", "token"};
        String[] values = {method, String.valueOf(page), id, type, searchText, songId, rate, name, email, password, phone, authId, loginType, deviceId, message, userId, authKey, token};

        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null && !values[i].equals("")) {
                form.add(keys[i], values[i]);
            }
        }
        return form.build();
    }
}
