package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanrelor.resource.R;
import com.yaming.updata.manager.UpdataManager;

import java.io.File;

import zj.health.patient.utils.Toaster;

/**
 * Listens to the update download started from the update dialog: a downloaded package goes to the
 * system installer, a failed download is only told.
 */
class UpdateUitl$2 implements UpdataManager.DownloadListener {
    private final Activity activity;

    UpdateUitl$2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadComplete(File file) {
        Toaster.show(activity, R.string.app_download_complete);
        activity.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public final void onDownloadError(Exception e) {
        Toaster.show(activity, R.string.app_download_error);
    }
}
