package com.yaming.updata.manager;

import android.app.Activity;

/**
 * Stand-in for the maker's update library: asks the hospital server for the update info, hands
 * the answer to the parse listener, and offers the update when the edition is newer.
 */
public class UpdataManager {

    public interface ParseInfoListener {
        void parseInfo(UpdataManager um, String jsonStr);
    }

    public interface DownloadListener {
    }

    private static UpdataManager instance;

    private final Activity activity;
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

    public void check(boolean showHint) {
    }
}
