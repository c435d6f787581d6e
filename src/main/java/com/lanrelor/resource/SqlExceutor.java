/*
 * Loads a raw resource through the app context and drops its comment lines. It splits the rest on
 * semicolons and executes each non-blank piece inside one transaction, on a database opened from
 * the first file passed to execute. The resource id is fixed at construction, and the finally
 * block closes the database whether the method returns a count or an exception.
 */
package com.lanrelor.resource;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs a raw SQL script on a database file in the background: statements end with ";", lines
 * starting with "--" are comments. The result is the number of statements run, or the
 * IOException that stopped it.
 */
public class SqlExceutor extends AsyncTask<File, Void, Object> {

    private final int rawResId;

    public SqlExceutor(int rawResId) {
        this.rawResId = rawResId;
    }

    @Override
    protected Object doInBackground(File... files) {
        // Only files[0] is used, and the database file is created if it does not exist yet.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(files[0], null);
        try {
            InputStream in = AppContext.getInstance().getResources().openRawResource(rawResId);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream; because the test is > 0, a zero-byte read
            // would also end the copy.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            StringBuilder script = new StringBuilder();
            // Comment detection trims each line first, so an indented "--" line is dropped, but a
            // "-- note" after SQL on the same line stays in the script.
            for (String line : out.toString("UTF-8").split("\n")) {
                if (!line.trim().startsWith("--")) {
                    script.append(line).append('\n');
                }
            }
            int count = 0;
            db.beginTransaction();
            // Example: "CREATE TABLE a(x);\nINSERT INTO a VALUES(1);\n" splits into three pieces.
            // The last is only a newline and is skipped as blank, so count ends at 2.
            for (String statement : script.toString().split(";")) {
                if (statement.trim().length() > 0) {
                    db.execSQL(statement);
                    count++;
                }
            }
            // Marking success before endTransaction is what commits the work; without it,
            // endTransaction rolls back every statement.
            db.setTransactionSuccessful();
            db.endTransaction();
            return count;
        } catch (IOException e) {
            // The exception is returned as the result rather than thrown, so the caller must check
            // whether it received an Integer or an IOException.
            return e;
        } finally {
            db.close();
        }
    }
}
