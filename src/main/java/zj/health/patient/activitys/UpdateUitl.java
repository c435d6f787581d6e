/*
 * Runs an app update check through the UpdataManager obtained for the given activity. It first
 * shows a loading dialog if requested, then installs a parser and a download listener on the
 * manager, and starts the check last. The parser dismisses the dialog and copies fields from a
 * JSON answer whose R code is 200 into the manager. The download listener hands a finished package
 * to the system installer and reports a failure with a toast.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.lanrelor.resource.R;
import com.yaming.updata.manager.UpdataManager;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.utils.DialogHelper;
import zj.health.patient.utils.Toaster;

public final class UpdateUitl {

    public static void checkUpdate(final Activity activity,boolean showHintLoading){

        final UpdataManager um = UpdataManager.getInstance(activity);
        // The dialog is created on every call, even when showHintLoading is false. In either case
        // parseInfo dismisses it once a response arrives.
        final Dialog loadingDialog = DialogHelper.createLoadingDialog(activity);
        //弹出加载框
        if(showHintLoading && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
        // The listeners are set before check so that the first response already has a parser.
        // Parses the update response into the manager and closes the loading dialog.
        um.setParseInfoListener(new UpdataManager.ParseInfoListener() {
            @Override
            public final void parseInfo(UpdataManager um, String jsonStr) {
                // 收到更新信息后关闭LoadingDialog
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        loadingDialog.dismiss();
                    }
                });

                // A null manager or body leaves the manager's update fields exactly as they were.
                if (um != null && jsonStr != null) {

                    JSONObject json;
                    try {
                        json = new JSONObject(jsonStr);

                        // optInt returns 0 when R is absent or not a number, so such a response is
                        // ignored. With R at 200, each missing key comes back as optString's
                        // default rather than throwing.
                        if (json.optInt("R") == 200) {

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
                        // A body that is not valid JSON is only logged. The loading dialog was
                        // already dismissed above, so the user sees no error.
                        e.printStackTrace();
                    }
                }
            }
        });

        // Listens to the update download started from the update dialog: a downloaded package goes
        // to the system installer, a failed download is only told.
        um.setDownloadListener(new UpdataManager.DownloadListener() {
            @Override
            public final void onDownloadComplete(File file) {
                Toaster.show(activity, R.string.app_download_complete);
                // The package-archive MIME type on the file Uri makes the system installer handle
                // the download. The new-task flag starts the installer in its own task.
                activity.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public final void onDownloadError(Exception e) {
                Toaster.show(activity, R.string.app_download_error);
            }
        });

        um.check(showHintLoading);
    }
}
