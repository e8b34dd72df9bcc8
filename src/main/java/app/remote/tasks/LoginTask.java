/*
 * Sends a login request to the configured server in the background and reports the outcome to a
 * LoginCallback. onStart runs first. doInBackground reads success and msg from each element of the
 * ONLINE_MP3 array and reads the user id and name only when success is "1". onPostExecute then
 * passes those values and a "1"/"0" parse status to onEnd.
 */
package app.remote.tasks;

import android.os.AsyncTask;

import app.remote.callbacks.LoginCallback;

import com.sasna.utils.AppConfig;
import com.sasna.utils.NetworkUtils;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginTask extends AsyncTask<String, String, String> {

    private LoginCallback callback;
    private RequestBody request;

    public LoginTask(LoginCallback callback, RequestBody request) {
        this.callback = callback;
        this.request = request;
    }

    /**
     * These stay empty unless an element reports success "1"; with several elements the last one's
     * success and msg win, but a later failed element leaves an earlier id and name in place.
     */
    private String userId = "";
    private String userName = "";
    private String success = "0";
    private String message = "";

    @Override
    protected String doInBackground(String... strings) {
        try {
            String res = NetworkUtils.fetchResponse(AppConfig.serverUrl, request);

            JSONObject mainJson = new JSONObject(res);
            JSONArray jsonArray = mainJson.getJSONArray("ONLINE_MP3");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject objJson = jsonArray.getJSONObject(i);

                success = objJson.getString("success");

                if (success.equals("1")) {
                    userId = objJson.getString("user_id");
                    userName = objJson.getString("name");
                }

                message = objJson.getString("msg");

            }

            return "1";

        } catch (Exception e) {

            e.printStackTrace();

            return "0";
        }
    }

    @Override
    protected void onPostExecute(String s) {

        callback.onEnd(s, success, message, userId, userName);
        super.onPostExecute(s);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }
}
