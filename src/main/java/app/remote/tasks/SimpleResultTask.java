/*
 * Posts a request body to the configured server in the background and reports the server's success
 * flag and message to a ResultCallback, following the same flow as ActionResultTask. onStart fires
 * first. doInBackground copies success and msg from each ONLINE_MP3 element, with the last element
 * winning. onPostExecute gives onEnd a "1" status after a clean parse or "0" on any exception.
 */
package app.remote.tasks;

import android.os.AsyncTask;

import app.remote.callbacks.ResultCallback;

import com.sasna.utils.AppConfig;
import com.sasna.utils.NetworkUtils;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class SimpleResultTask extends AsyncTask<String, String, String> {

    private ResultCallback callback;
    private RequestBody request;

    public SimpleResultTask(ResultCallback callback, RequestBody request) {
        this.callback = callback;
        this.request = request;
    }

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
                message = objJson.getString("msg");
            }

            // Also returned for an empty array; in that case success stays "0" and message stays
            // empty.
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
