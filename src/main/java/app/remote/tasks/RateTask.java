/*
 * Submits a rating to the configured server in the background and reports the result, including
 * the updated average, to a RatingCallback. onStart runs first. doInBackground copies success, msg
 * and an optional rate_avg from each ONLINE_MP3 element into fields. onPostExecute passes them to
 * onEnd with a "1"/"0" status.
 */
package app.remote.tasks;

import android.os.AsyncTask;

import app.remote.callbacks.RatingCallback;

import com.sasna.utils.AppConfig;
import com.sasna.utils.NetworkUtils;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class RateTask extends AsyncTask<String, String, String> {

    private RatingCallback callback;
    private RequestBody request;

    public RateTask(RatingCallback callback, RequestBody request) {
        this.callback = callback;
        this.request = request;
    }

    private String message = "";
    private String success = "0";
    /**
     * Defaults to "0", so onEnd gets 0 when no element has rate_avg. Math.round on a float rounds
     * halves up, e.g. "2.5" gives 3 and "2.4" gives 2.
     */
    private String rateAvg = "0";

    @Override
    protected String doInBackground(String... strings) {

        String res = NetworkUtils.fetchResponse(AppConfig.serverUrl, request);
        try {
            JSONObject mainJson = new JSONObject(res);
            JSONArray jsonArray = mainJson.getJSONArray("ONLINE_MP3");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject objJson = jsonArray.getJSONObject(i);
                success = objJson.getString("success");
                message = objJson.getString("msg");

                // rate_avg is optional; when it is absent, the earlier value or the default is
                // kept.
                if (objJson.has("rate_avg"))
                    rateAvg = objJson.getString("rate_avg");

            }

            return "1";

        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String s) {
        // rateAvg is an average such as "3.5", rounded here to the nearest whole number on the UI
        // thread, outside doInBackground's try block.
        callback.onEnd(s, success, message, Math.round(Float.parseFloat(rateAvg)));
        super.onPostExecute(s);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }
}
