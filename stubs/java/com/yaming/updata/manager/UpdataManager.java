package com.yaming.updata.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lanrelor.resource.AppConfig;
import com.yaming.httpclient.abs.AbsHttpContext;
import com.yaming.httpclient.client.HttpClient;
import com.yaming.utils.NumberUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Stand-in for the maker's update library: asks the hospital server for the update info (the API
 * UPDATE_API, through the app's HttpClient and so its server setting), hands the answer to the
 * parse listener, and compares the edition the listener set with the installed version. A newer
 * edition is offered in a dialog (a forced one, is_update "1", can only be taken or quit);
 * otherwise only a check asked with showHint says that the version is current. Taking the update
 * downloads the link into AppConfig.updateDir and tells the download listener. When no server
 * answers, the listener gets null and nothing else happens. The texts are the application's
 * strings of the library's names (app_find_new_title, app_find_new, app_current_is_new, app_ok,
 * app_cancel, app_quit, app_download_start).
 */
public class UpdataManager {

    private static final String UPDATE_API = "api.app.update";

    public interface ParseInfoListener {
        void parseInfo(UpdataManager um, String jsonStr);
    }

    /** Told on the main thread how the download of the update ended. */
    public interface DownloadListener {
        void onDownloadComplete(File file);

        void onDownloadError(Exception e);
    }

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ParseInfoListener parseInfoListener;
    private DownloadListener downloadListener;
    private String edition;
    private String link;
    private String content;
    private String isUpdate;

    private UpdataManager(Activity activity) {
        this.activity = activity;
    }

    public static UpdataManager getInstance(Activity activity) {
        return new UpdataManager(activity);
    }

    public void setParseInfoListener(ParseInfoListener l) {
        parseInfoListener = l;
    }

    public void setDownloadListener(DownloadListener l) {
        downloadListener = l;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void check(final boolean showHint) {
        final AbsHttpContext app = (AbsHttpContext) activity.getApplicationContext();
        HttpClient.executor.execute(new Runnable() {
            @Override
            public void run() {
                String info = null;
                try {
                    info = app.getHttpClient().post(UPDATE_API, new JSONObject(), 0, 0).toString();
                } catch (Exception e) {
                    // No answer: the check ends quietly.
                }
                final String answer = info;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onInfo(answer, showHint);
                    }
                });
            }
        });
    }

    private void onInfo(String info, boolean showHint) {
        if (parseInfoListener != null) {
            parseInfoListener.parseInfo(this, info);
        }
        if (edition == null || activity.isFinishing()) {
            return;
        }
        if (isNewer(edition, installedVersion())) {
            showUpdateDialog();
        } else if (showHint) {
            Toast.makeText(activity, string("app_current_is_new"), Toast.LENGTH_SHORT).show();
        }
    }

    private String installedVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Compares dotted numbers part by part: 1.10 is newer than 1.9, 1.0 is not newer than 1. */
    static boolean isNewer(String edition, String installed) {
        String[] a = edition.split("\\.");
        String[] b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? NumberUtils.toInt(a[i]) : 0;
            int y = i < b.length ? NumberUtils.toInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private void showUpdateDialog() {
        boolean forced = "1".equals(isUpdate);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(string("app_find_new_title"))
                .setMessage(activity.getString(string("app_find_new"), edition) + "\n" + content)
                .setCancelable(!forced)
                .setPositiveButton(string("app_ok"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
        if (forced) {
            builder.setNegativeButton(string("app_quit"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            });
        } else {
            builder.setNegativeButton(string("app_cancel"), null);
        }
        builder.show();
    }

    private void download() {
        Toast.makeText(activity, string("app_download_start"), Toast.LENGTH_SHORT).show();
        final File file = new File(AppConfig.updateDir, link.substring(link.lastIndexOf('/') + 1));
        HttpClient.executor.execute(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(link).openConnection();
                    try {
                        InputStream in = conn.getInputStream();
                        file.getParentFile().mkdirs();
                        OutputStream out = new FileOutputStream(file);
                        byte[] b = new byte[4096];
                        for (int n; (n = in.read(b)) > 0; ) {
                            out.write(b, 0, n);
                        }
                        out.close();
                        in.close();
                    } finally {
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    error = e;
                }
                final Exception e = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (downloadListener == null) {
                            return;
                        }
                        if (e == null) {
                            downloadListener.onDownloadComplete(file);
                        } else {
                            downloadListener.onDownloadError(e);
                        }
                    }
                });
            }
        });
    }

    private int string(String name) {
        return activity.getResources().getIdentifier(name, "string", activity.getPackageName());
    }
}
