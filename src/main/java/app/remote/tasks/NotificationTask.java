/*
 * Loads notifications from the configured server on a background thread and delivers them as a
 * list to a NotificationCallback. onStart is called before the request. doInBackground parses each
 * element of the reply's viaviweb array into a Notification and logs it. onPostExecute then hands
 * the list to onEnd with a "1" or "0" status.
 */
package app.remote.tasks;

import android.os.AsyncTask;
import android.util.Log;

import app.remote.callbacks.NotificationCallback;
import app.remote.models.Notification;

import com.sasna.utils.AppConfig;
import com.sasna.utils.NetworkUtils;

import okhttp3.RequestBody;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationTask extends AsyncTask<String, String, String> {

    private NotificationCallback callback;
    private RequestBody request;

    public NotificationTask(NotificationCallback callback, RequestBody request) {
        this.callback = callback;
        this.request = request;
    }

    /**
     * Filled in reply order; if parsing fails partway, the notifications read so far stay in the
     * list and are delivered with status "0".
     */
    private ArrayList<Notification> notifications = new ArrayList<>();

    @Override
    protected String doInBackground(String... strings) {


        try {

            String res = NetworkUtils.fetchResponse(AppConfig.serverUrl, request);

            JSONObject mainJson = new JSONObject(res);
            // The root key here is viaviweb rather than ONLINE_MP3, and it must hold an array or
            // the task ends with "0".
            JSONArray jsonArray = mainJson.getJSONArray("viaviweb");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objJson = jsonArray.getJSONObject(i);

                String notification_id = objJson.getString("nid");
                String notification_message = objJson.getString("notification_msg");
                String notification_title = objJson.getString("notification_title");
                String notification_updater = objJson.getString("update_by");

                // Each notification's four fields are written to the error-level log under the tag
                // NOTI, joined by single spaces.
                Log.e("NOTI", notification_id + " " + notification_message + " " + notification_title + " " + notification_updater);

                Notification notification = new Notification(notification_id, notification_message, notification_title, notification_updater);

                notifications.add(notification);
            }

            return "1";
        } catch (Exception e) {
            e.printStackTrace();

            return "0";
        }
    }

    @Override
    protected void onPostExecute(String s) {

        callback.onEnd(s, notifications);

        super.onPostExecute(s);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }
}
