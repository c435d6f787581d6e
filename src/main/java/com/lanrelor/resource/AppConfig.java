package com.lanrelor.resource;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.yaming.utils.AesUtils;

import java.io.File;

/**
 * Process-wide settings held in static fields, plus user values in the "user_config" preferences
 * file. The path fields stay null until the first getInstance call.
 */
public final class AppConfig {

    public static boolean debugEnabled = false;

    public static boolean releaseBuild = false;

    public static boolean customHospital = false;

    public static long hospitalId = 626;

    /** Lite builds open the native hospital detail and keep the user centre closed. */
    public static boolean isLiteMode = false;

    /** Demo builds show the disclaimer instead of the terms and check for no update. */
    public static boolean isDemo = false;

    public static String packageName;

    public static String appDir;
    public static String recordDir;
    public static String updateDir;
    public static String photoDir;
    public static String imageDir;
    public static String cacheDir;

    /**
     * Assigned during class initialisation, before init sets packageName, so this is null and does
     * not follow later changes.
     */
    public static String defaultPackageName = packageName;

    /**
     * Both URLs are built once from hospitalId at class load. Assigning hospitalId alone leaves
     * them pointing at the old id.
     */
    public static String hospitalDetailUrl = "http://wap.zwjk.cn/hospitalDetail.htm?hospitalId=" + hospitalId;
    public static String hospitalDisclaimerUrl = "http://wap.zwjk.cn/hospitalDisclaimer.htm?hospitalId=" + hospitalId;

    /**
     * The terms of service page (More, then terms): its path on the app's server, read against
     * the server setting (HttpClient's base URL) when the page opens.
     */
    public static String moreUrl = "files/terms.html";

    public static void switchHospital() {
        // The id must be set before the URLs are rebuilt, since they read it. Afterwards both end
        // in hospitalId=836.
        AppConfig.hospitalId = 836;

        AppConfig.hospitalDetailUrl = "http://wap.zwjk.cn/hospitalDetail.htm?hospitalId=" + hospitalId;
        AppConfig.hospitalDisclaimerUrl = "http://wap.zwjk.cn/hospitalDisclaimer.htm?hospitalId=" + hospitalId;
    }

    private static Context appContext;
    private static AppConfig instance;
    private static SharedPreferences prefs = null;

    /**
     * 用户帐号
     */
    private String userName;

    /**
     * Initialize the settings singleton
     *
     * @param context
     */
    public static AppConfig getInstance(Context context) {

        if (context == null) {
            throw new NullPointerException("AppConfig#Context con't null");
        }
        appContext = context.getApplicationContext();

        // prefs has to exist before the constructor runs, because init reads the stored user name
        // through getValue.
        if (prefs == null) {
            prefs = appContext.getSharedPreferences("user_config",
                    Context.MODE_PRIVATE);
        }

        if (instance == null) {
            instance = new AppConfig(appContext);
        }

        return instance;
    }

    private AppConfig(Context context) {
        init(context);
    }

    private void init(Context context) {
        this.appContext = context;
        packageName = context.getPackageName();
        // Always points to external storage, whether or not it is mounted.
        appDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + packageName;
        recordDir = appDir + File.separator + "record";
        updateDir = appDir + File.separator + "update";
        photoDir = appDir + File.separator + "photo";
        imageDir = appDir + File.separator + "image";
        cacheDir = appDir + File.separator + "cache";
        loadUserName();
    }

    private void loadUserName() {
        // Reads storage only while the cached name is empty, so a name set through setUserName is
        // served from memory.
        if (TextUtils.isEmpty(userName)) {
            userName = getValue("user_name");
        }
    }

    /**
     * 设置用户ID
     *
     * @param username
     */
    public final void setUserName(String username) {
        userName = username;
        setValue("user_name", username);
    }

    /**
     * 根据真实姓名和身份证号是否为空，来判断用户的实名认证是否完成
     *
     * @return
     */
    public static boolean isIdentityComplete() {
        // Static, but still needs getInstance to have run first, since prefs is null until then.
        return !TextUtils.isEmpty(getValue("real_name")) && !TextUtils.isEmpty(getValue("id_card"));
    }

    /**
     * 读取用户ID
     *
     * @return
     */
    public final String getUserName() {
        loadUserName();
        return userName;
    }

    /**
     * 读取安全的数据
     *
     * @param key
     * @return
     */
    public final String getSecureValue(String key) {
        String v = getValue(key);
        // The current user name is the key, so a value saved under one name must be read back
        // under that same name.
        return TextUtils.isEmpty(v) ? null : AesUtils.decrypt(userName, v);
    }

    /**
     * 设置安全的数据
     *
     * @param key
     * @param value
     * @return
     */
    public final boolean setSecureValue(String key, String value) {
        // Without a user name nothing is written and false is returned. An empty value stores
        // null, which SharedPreferences treats as removing the key.
        if (TextUtils.isEmpty(userName)) {
            return false;
        } else {
            if (TextUtils.isEmpty(value)) {
                setValue(key, null);
            } else {
                setValue(key, AesUtils.encrypt(userName, value));
            }
        }
        return true;
    }

    /**
     * Saves the specified value to the settings.
     *
     * @param key
     * @param value
     * @return
     */
    public final AppConfig setValue(String key, String value) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString(key, value);
        // commit writes synchronously, so the value is on disk when this returns.
        prefsEditor.commit();
        return this;
    }

    /**
     * Retrieves a value from the settings.
     *
     * @param key
     * @return
     */
    public static String getValue(String key) {
        // A null or empty key yields null without touching prefs.
        return (TextUtils.isEmpty(key)) ? null : prefs.getString(key, null);
    }

}
