package zj.health.patient.activitys;

import android.app.Activity;

import com.yaming.updata.manager.UpdataManager;

/**
 * Listens to the update download started from the update dialog.
 */
class UpdateUitl$2 implements UpdataManager.DownloadListener {
    private final Activity activity;

    UpdateUitl$2(Activity activity) {
        this.activity = activity;
    }
}
