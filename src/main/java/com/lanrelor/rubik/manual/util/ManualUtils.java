package com.lanrelor.rubik.manual.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reading record of each manual, kept in preferences under the book id: the furthest page
 * reached (the saved page, which is also the read count) and the page open when the reader left.
 */
public final class ManualUtils {

    /**
     * All records share one private preferences file, keyed by "saved_" or "current_" plus the
     * book id.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("manual", Context.MODE_PRIVATE);
    }

    public static int getSavedPage(Context context, String bookId) {
        // 0 means nothing has been read yet.
        return prefs(context).getInt("saved_" + bookId, 0);
    }

    /** Keeps the page only when it is further than the one saved. */
    public static void setSavedPage(Context context, String bookId, int page) {
        // Going back to an earlier page never lowers the saved page or the read count.
        if (page > getSavedPage(context, bookId)) {
            prefs(context).edit().putInt("saved_" + bookId, page).commit();
        }
    }

    public static int getCurrentPage(Context context, String bookId) {
        return prefs(context).getInt("current_" + bookId, 0);
    }

    public static void setCurrentPage(Context context, String bookId, int page) {
        // Always overwritten, even by an earlier page, unlike the saved page.
        prefs(context).edit().putInt("current_" + bookId, page).commit();
    }

    /** The pages read: the furthest page reached. */
    public static int getReadCount(Context context, String bookId) {
        return getSavedPage(context, bookId);
    }
}
