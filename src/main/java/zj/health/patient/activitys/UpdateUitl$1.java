package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;

import com.yaming.updata.manager.UpdataManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the update response into the manager and closes the loading dialog.
 */
class UpdateUitl$1 implements UpdataManager.ParseInfoListener {
    private final Activity activity;
    private final Dialog dialog;

    UpdateUitl$1(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void parseInfo(UpdataManager um, String jsonStr) {
        // 收到更新信息后关闭LoadingDialog
        activity.runOnUiThread(new Runnable() {
            public void run() {
                dialog.dismiss();
            }
        });

        if (um != null && jsonStr != null) {

            JSONObject json;
            try {
                json = new JSONObject(jsonStr);

                // Fields are copied only when R is 200. If R is missing, optInt gives 0, so
                // nothing is set.
                if (json.optInt("R") == 200) {

                    // optString turns absent keys into empty strings rather than throwing.
                    String edition = json.optString("edition");
                    String link = json.optString("link");
                    String content = json.optString("content");
                    String isUpdate = json.optString("is_update");

                    um.setEdition(edition);
                    um.setLink(link);
                    um.setContent(content);
                    um.setIsUpdate(isUpdate);
                }

            } catch (JSONException e) {
                // Malformed JSON is only logged, and the manager keeps its earlier values.
                e.printStackTrace();
            }
        }
    }
}
