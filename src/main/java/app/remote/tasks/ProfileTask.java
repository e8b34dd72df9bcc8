/*
 * Fetches the signed-in user's profile from the configured server, replaces AppConfig.currentUser
 * with it, and then reports through a ResultCallback. onStart fires first. doInBackground builds a
 * new UserInfo from each element of the ONLINE_MP3 array. onPostExecute passes the parse status
 * and the success flag to onEnd.
 */
package app.remote.tasks;

import android.os.AsyncTask;

import app.remote.callbacks.ResultCallback;
import app.remote.models.UserInfo;

import com.sasna.utils.AppConfig;
import com.sasna.utils.NetworkUtils;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileTask extends AsyncTask<String, String, String> {

    private ResultCallback callback;
    private RequestBody request;

    public ProfileTask(ResultCallback callback, RequestBody request) {
        this.callback = callback;
        this.request = request;
    }

    /**
     * message keeps its initial empty value because doInBackground never reads msg, so onEnd
     * receives it empty.
     */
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
                String user_id = objJson.getString("user_id");
                String name = objJson.getString("name");
                String email = objJson.getString("email");
                String phone = objJson.getString("phone");
                // AppConfig.currentUser must be set before this runs, since its token and auth key
                // are carried into the new UserInfo; a null user throws, which is caught as status
                // "0" and leaves the user unchanged.
                String token = AppConfig.currentUser.getToken();
                String authkey = AppConfig.currentUser.getAuthKey();

                // Replaced once per array element, so with several elements the last one becomes
                // the current user.
                AppConfig.currentUser = new UserInfo(user_id, name, email, phone, authkey, token);
            }

            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String s) {

        callback.onEnd(s, success, message);

        super.onPostExecute(s);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }
}
