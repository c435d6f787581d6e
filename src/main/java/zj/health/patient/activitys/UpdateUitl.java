package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;

import com.yaming.updata.manager.UpdataManager;

import zj.health.patient.utils.DialogHelper;

/**
 * Helper that starts an update check and wires the parse and download listeners.
 */
public final class UpdateUitl {

    /**
     * When showHintLoading is true, a loading dialog is shown until the update info arrives; the
     * same flag is passed on to check.
     */
    public static void checkUpdate(final Activity activity,boolean showHintLoading){

        final UpdataManager um = UpdataManager.getInstance(activity);
        final Dialog loadingDialog = DialogHelper.createLoadingDialog(activity);
        //弹出加载框
        if(showHintLoading && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
        // The listeners are set before check so that the first response already has a parser.
        um.setParseInfoListener(new UpdateUitl$1(activity, loadingDialog));

        um.setDownloadListener(new UpdateUitl$2(activity));

        um.check(showHintLoading);
    }
}
