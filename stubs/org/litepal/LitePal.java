// Stand-in for LitePal 3.x (not served): entry point; stores the app's models in Android's SQLite.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import org.litepal.crud.Tables;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

/** One database file, "litepal.db"; tables are created per model class on first use (see crud.Tables). */
public final class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    private LitePal() { }

    /** Called again with another Application (as in tests), the next use opens that one's database. */
    public static synchronized void initialize(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context) return;
        context = app;
        if (helper != null) helper.close();
        helper = null;
        Tables.reset();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            Context ctx = context;
            if (ctx == null) {   // not initialised: fall back to the running Application
                try { ctx = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null); }
                catch (Exception ignored) { }
            }
            if (ctx == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            helper = new SQLiteOpenHelper(ctx, "litepal.db", null, 1) {
                @Override public void onCreate(SQLiteDatabase db) { }
                @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
            };
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery select(String... columns) { return new FluentQuery().select(columns); }
    public static FluentQuery where(String... conditions) { return new FluentQuery().where(conditions); }

    /** Deletes the rows matching the conditions (all rows when none); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) { return Tables.deleteAll(modelClass, conditions); }

    public static UpdateOrDeleteExecutor deleteAllAsync(final Class<?> modelClass, final String... conditions) {
        return new UpdateOrDeleteExecutor(() -> Tables.deleteAll(modelClass, conditions));
    }
}
