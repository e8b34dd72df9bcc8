package com.sasna.utils;

import app.remote.models.Song;
import app.remote.models.UserInfo;

import java.util.ArrayList;

/**
 * State that the screens, the tasks and PlayerService share.
 */
public class AppConfig {

    //set by MainActivity from R.string.server_url unless already pointed elsewhere
    public static String serverUrl;
    public static Session session;
    public static UserInfo currentUser;

    //set the play queue
    public static ArrayList<Song> currentQueue = new ArrayList<>();
    public static String queueName = "";
    public static int playPosition = 0;
    public static boolean isNewQueue = false;
    public static boolean isOnline = true;
    public static boolean isPlaying = false;

    //set by HomeLoadTask from the custom sections' songs
    public static String customCategoryName = "";
    public static String customCategoryName2 = "";
}
