/*
 * Sets up process-wide services when the application starts: the HTTP client, the settings
 * singleton, a memory-and-disk bitmap cache, a SQLite health database and the app's storage
 * folders. onCreate publishes its results through static fields (instance, clientId, versionName,
 * healthDbPath) and through instance fields read by the getters, so those values hold only after
 * it has run. Subclasses name the main activity class.
 */
package com.lanrelor.resource;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.yaming.httpclient.abs.AbsHttpContext;
import com.yaming.httpclient.client.HttpClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.db.HealthSqliteHealper;

public abstract class AppContext extends AbsHttpContext implements NetworkedCacheableImageView.BitmapLruCacheListener {

    public static String clientId;
    public static AppContext instance;
    File rootDir;
    public File recordDir;
    private HttpClient httpClient;
    private BitmapLruCache imageCache;
    public static String healthDbPath;
    public static boolean isLogin;
    public static String versionName;

    /**
     * Activities handed in through addActivities; the list is created only at the end of onCreate,
     * so it is null before then.
     */
    private ArrayList activityList;

    @Override
    public void onCreate() {
        super.onCreate();

        AppContext.instance = this;
        httpClient = new HttpClient(this);
        // Must run before the root folder is chosen, because its first call sets
        // AppConfig.packageName and the folder paths, which are null until then.
        AppConfig.getInstance(this);

        clientId = httpClient.getClientId();
        try {
            // An unknown package leaves versionName empty rather than null.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            versionName = "";
        }

        // Pick the root dir on external storage if mounted, else in the internal files dir
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            rootDir = new File(Environment.getExternalStorageDirectory(), AppConfig.packageName);
        } else {
            rootDir = new File(this.getFilesDir(), AppConfig.packageName);
        }
        rootDir.mkdirs();

        // Create a File in the root dir, called 'image'
        File imageCacheDir = new File(rootDir, "/image");
        imageCacheDir.mkdirs();

        BitmapLruCache.Builder builder = new BitmapLruCache.Builder(this);
        // The memory cache is sized from the heap, and decoded images also go to the 'image'
        // folder under rootDir on disk.
        builder.setMemoryCacheEnabled(true).setMemoryCacheMaxSizeUsingHeapSize();
        builder.setDiskCacheEnabled(true).setDiskCacheLocation(imageCacheDir);

        imageCache = builder.build();

        File dbDir = new File(rootDir, "/databases");
        if (!dbDir.exists()) {
            dbDir.mkdirs();
        }

        File dbFile = new File(dbDir, "health.db");

        // The schema is laid down only when health.db does not exist yet; an existing file is used
        // as it is.
        if (!dbFile.exists()) {
            try {
                dbFile.createNewFile();
                SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile.getAbsoluteFile(), null);
                HealthSqliteHealper healpher = new HealthSqliteHealper(this);
                healpher.onCreate(db);
                db.close();

                // The raw health resource is then run against the new file by SqlExceutor, whose
                // result callback is empty.
                new SqlExceutor(R.raw.health) {
                    @Override
                    protected void onPostExecute(Object result) {
                    }
                }.execute(dbFile);
            } catch (IOException e) {
                // If creating the file throws, the error is only printed, and healthDbPath below
                // is still set to the path.
                e.printStackTrace();
            }
        }

        healthDbPath = dbFile.getAbsolutePath();

        // Returns the instance built by the earlier call and only refreshes the stored application
        // context.
        AppConfig.getInstance(AppContext.this);
        boolean sdcardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        // AppConfig.appDir always points at external storage, so these folders are made only when
        // it is mounted; otherwise recordDir stays null.
        if (sdcardExist) {
            File d = new File(AppConfig.appDir);
            if (!d.exists())
                d.mkdirs();
            Log.v("HttpClient", AppConfig.updateDir);
            d = new File(AppConfig.updateDir);
            if (!d.exists())
                d.mkdirs();
            d = new File(AppConfig.photoDir);
            if (!d.exists())
                d.mkdirs();
            d = new File(AppConfig.imageDir);
            if (!d.exists())
                d.mkdirs();
            d = new File(AppConfig.cacheDir);
            if (!d.exists())
                d.mkdirs();
            recordDir = new File(AppConfig.recordDir);
            if (!recordDir.exists())
                recordDir.mkdirs();
        }

        activityList = new ArrayList();
    }

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public final HttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public final BitmapLruCache getBitmapCache() {
        return imageCache;
    }

    public final ArrayList getActivityList() {
        return activityList;
    }

    public final void addActivities(ArrayList activities) {
        activityList.addAll(activities);
    }

    public final void clearActivities() {
        activityList.clear();
    }

    /**
     * Each concrete application names the activity used as its main screen.
     */
    public abstract Class getMainActivityClass();
}
