/*
 * Sends a sign-up request to the configured server in the background and reports the result to a
 * SignUpCallback. onStart is called first. doInBackground reads success and msg from each
 * ONLINE_MP3 element, plus the account fields when user_id is present. onPostExecute passes all of
 * them to onEnd with a "1" or "0" status.
 */
package app.remote.tasks;

import android.os.AsyncTask;

import app.remote.callbacks.SignUpCallback;

import com.sasna.utils.AppConfig;
import com.sasna.utils.NetworkUtils;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignUpTask extends AsyncTask<String, String, String> {

    private SignUpCallback callback;
    private RequestBody request;

    public SignUpTask(SignUpCallback callback, RequestBody request) {
        this.callback = callback;
        this.request = request;
    }

    private String success = "0";
    private String message = "";
    /**
     * The account fields stay empty unless a reply element has user_id; the presence of that key,
     * not the success value, decides whether they are read. Once user_id is present, name, auth_id
     * and email must also be present, or the task ends with status "0".
     */
    private String userId = "";
    private String name = "";
    private String email = "";
    private String authId = "";


    @Override
    protected String doInBackground(String... strings) {
        try {
            String res = NetworkUtils.fetchResponse(AppConfig.serverUrl, request);

            JSONObject mainJson = new JSONObject(res);
            JSONArray jsonArray = mainJson.getJSONArray("ONLINE_MP3");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject objJson = jsonArray.getJSONObject(i);

                success = objJson.getString("success");
                message = objJson.getString("msg");

                if (objJson.has("user_id")) {
                    userId = objJson.getString("user_id");
                    name = objJson.getString("name");
                    authId = objJson.getString("auth_id");
                    email = objJson.getString("email");
                }
            }

            return "1";

        } catch (Exception e) {
            e.printStackTrace();

            return "0";
        }
    }

    @Override
    protected void onPostExecute(String s) {
        callback.onEnd(s, success, message, userId, name, email, authId);
        super.onPostExecute(s);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }
}
