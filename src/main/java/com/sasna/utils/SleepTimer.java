package com.sasna.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;

/**
 * The sleep timer's state, kept static so that it outlives the home screen.
 */
public class SleepTimer {

    public static boolean timerActive = false;
    public static AlarmManager alarmManager;
    public static PendingIntent alarmIntent;

    /**
     * Turns "h:m", padded or not ("1:5" or "01:05"), into milliseconds.
     */
    public static long parseDuration(String hoursMinutes) {
        String[] parts = hoursMinutes.split(":");
        long hours = Long.parseLong(parts[0].trim());
        long minutes = Long.parseLong(parts[1].trim());
        return (hours * 60 + minutes) * 60 * 1000;
    }
}
