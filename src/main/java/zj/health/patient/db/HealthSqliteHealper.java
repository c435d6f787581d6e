package zj.health.patient.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens health.db. Its tables come from the raw/health seed, which the application runs through
 * SqlExceutor after onCreate, so onCreate itself creates nothing.
 */
public class HealthSqliteHealper extends SQLiteOpenHelper {

    public static final String NAME = "health.db";
    /**
     * onUpgrade is empty, so raising VERSION alone leaves the existing tables and rows untouched.
     */
    public static final int VERSION = 1;

    public HealthSqliteHealper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
