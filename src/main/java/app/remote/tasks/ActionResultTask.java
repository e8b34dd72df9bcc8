/*
 * Posts a request body to the configured server on a background thread and reports the server's
 * success flag and message back through a ResultCallback. onPreExecute calls onStart first.
 * doInBackground fetches and parses the reply into the success and message fields. onPostExecute
 * then hands those fields to onEnd on the UI thread, with a status of "1" when parsing finished or
 * "0" on any exception.
 */
package app.remote.tasks;

import android.os.AsyncTask;

import app.remote.callbacks.ResultCallback;

import com.sasna.utils.AppConfig;
import com.sasna.utils.NetworkUtils;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActionResultTask extends AsyncTask<String, String, String> {

    private ResultCallback callback;
    private RequestBody request;

    public ActionResultTask(ResultCallback callback, RequestBody request) {
        this.callback = callback;
        this.request = request;
    }


    /**
     * These defaults reach onEnd unchanged when the reply's array is empty or when an exception
     * occurs before they are assigned; with several array elements, the last element's values win.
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

        callback.onEnd(s, success, message);

        super.onPostExecute(s);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }
}
