// Stand-in for LitePal 3.x (not served): maps model classes to SQLite tables by reflection (one table per class, one column per field).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import org.litepal.LitePal;

/**
 * Table = the class's simple name, with an "id INTEGER PRIMARY KEY AUTOINCREMENT" column plus one column per
 * non-static, non-transient field of a supported type (numbers, boolean, char, String, Date as epoch millis),
 * superclasses up to LitePalSupport included. A field named "id" is filled from the id column, never written.
 * Missing tables and columns are created on first use; all values go in as SQL parameters.
 */
public final class Tables {
    private static final Set<Class<?>> ready = new HashSet<>();

    private Tables() { }

    public static String table(Class<?> cls) { return q(cls.getSimpleName()); }

    /** Quoted identifier, so field names that are SQL keywords still work. */
    public static String q(String name) { return "\"" + name + "\""; }

    public static List<Field> fields(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                if (f.getName().equalsIgnoreCase("id") || f.getName().equalsIgnoreCase("baseObjId")) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class || t == Short.class
                || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class || t == Date.class) return "INTEGER";
        return null;
    }

    /** Forgets which tables were checked (a new database was opened). */
    public static synchronized void reset() { ready.clear(); }

    /** Opens the database and makes sure the class's table has every column. */
    public static synchronized SQLiteDatabase db(Class<?> cls) {
        SQLiteDatabase db = LitePal.getDatabase();
        if (ready.contains(cls)) return db;
        String t = table(cls);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + t + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> have = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + t + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(c.getColumnIndex("name")).toLowerCase());
        }
        for (Field f : fields(cls))
            if (!have.contains(f.getName().toLowerCase()))
                db.execSQL("ALTER TABLE " + t + " ADD COLUMN " + q(f.getName()) + " " + sqlType(f.getType()));
        ready.add(cls);
        return db;
    }

    /** Field values as columns; with onlyChangedFrom set, only the fields whose value differs from that object's. */
    public static ContentValues values(Object o, Object onlyChangedFrom) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : fields(o.getClass())) {
                Object v = f.get(o);
                if (onlyChangedFrom != null && Objects.equals(v, f.get(onlyChangedFrom))) continue;
                String k = f.getName();
                if (v == null) cv.putNull(k);
                else if (v instanceof Boolean) cv.put(k, ((Boolean) v) ? 1 : 0);
                else if (v instanceof Date) cv.put(k, ((Date) v).getTime());
                else if (v instanceof Character) cv.put(k, v.toString());
                else if (v instanceof Double || v instanceof Float) cv.put(k, ((Number) v).doubleValue());
                else if (v instanceof Number) cv.put(k, ((Number) v).longValue());
                else cv.put(k, v.toString());
            }
        } catch (IllegalAccessException e) { throw new RuntimeException(e); }
        return cv;
    }

    public static <T> T newInstance(Class<T> cls) {
        try {
            Constructor<T> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) { throw new RuntimeException("LitePal: " + cls.getName() + " needs a no-argument constructor", e); }
    }

    /** Reads the cursor's current row into a new model object; columns not in the cursor keep their defaults. */
    public static <T> T read(Class<T> cls, Cursor c) {
        T o = newInstance(cls);
        try {
            int idCol = c.getColumnIndex("id");
            if (idCol >= 0 && o instanceof LitePalSupport) ((LitePalSupport) o).baseObjId = c.getLong(idCol);
            for (Class<?> k = cls; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass())
                for (Field f : k.getDeclaredFields())
                    if (f.getName().equalsIgnoreCase("id") && idCol >= 0 && !Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        if (f.getType() == long.class || f.getType() == Long.class) f.set(o, c.getLong(idCol));
                        else if (f.getType() == int.class || f.getType() == Integer.class) f.set(o, c.getInt(idCol));
                    }
            for (Field f : fields(cls)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0) continue;
                Class<?> t = f.getType();
                if (c.isNull(i)) { if (!t.isPrimitive()) f.set(o, null); continue; }
                if (t == String.class) f.set(o, c.getString(i));
                else if (t == int.class || t == Integer.class) f.set(o, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(o, c.getLong(i));
                else if (t == short.class || t == Short.class) f.set(o, c.getShort(i));
                else if (t == byte.class || t == Byte.class) f.set(o, (byte) c.getInt(i));
                else if (t == boolean.class || t == Boolean.class) f.set(o, c.getInt(i) != 0);
                else if (t == float.class || t == Float.class) f.set(o, c.getFloat(i));
                else if (t == double.class || t == Double.class) f.set(o, c.getDouble(i));
                else if (t == Date.class) f.set(o, new Date(c.getLong(i)));
                else if (t == char.class || t == Character.class) { String s = c.getString(i); if (!s.isEmpty()) f.set(o, s.charAt(0)); }
            }
        } catch (IllegalAccessException e) { throw new RuntimeException(e); }
        return o;
    }

    /** conditions[0] is the WHERE clause with ? marks, the rest are its arguments. */
    public static String where(String[] conditions) { return conditions == null || conditions.length == 0 ? null : conditions[0]; }

    public static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** INSERT of the values; returns the new row id (-1 on failure). */
    public static long insert(Class<?> cls, ContentValues cv) {
        StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (String k : cv.keySet()) {
            if (cols.length() > 0) { cols.append(','); marks.append(','); }
            cols.append(q(k));
            marks.append('?');
            args.add(cv.get(k));
        }
        String sql = cols.length() == 0 ? "INSERT INTO " + table(cls) + " DEFAULT VALUES"
                : "INSERT INTO " + table(cls) + " (" + cols + ") VALUES (" + marks + ")";
        try (SQLiteStatement st = db(cls).compileStatement(sql)) {
            bind(st, args, null);
            return st.executeInsert();
        }
    }

    /** UPDATE of the values on the rows matching where/whereArgs; returns how many rows changed. */
    public static int update(Class<?> cls, ContentValues cv, String where, String[] whereArgs) {
        StringBuilder set = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (String k : cv.keySet()) {
            if (set.length() > 0) set.append(',');
            set.append(q(k)).append("=?");
            args.add(cv.get(k));
        }
        String sql = "UPDATE " + table(cls) + " SET " + set + (where == null ? "" : " WHERE " + where);
        try (SQLiteStatement st = db(cls).compileStatement(sql)) {
            bind(st, args, whereArgs);
            return st.executeUpdateDelete();
        }
    }

    private static void bind(SQLiteStatement st, List<Object> values, String[] more) {
        int i = 1;
        for (Object v : values) {
            if (v == null) st.bindNull(i++);
            else if (v instanceof Double || v instanceof Float) st.bindDouble(i++, ((Number) v).doubleValue());
            else if (v instanceof Number) st.bindLong(i++, ((Number) v).longValue());
            else st.bindString(i++, v.toString());
        }
        if (more != null) for (String s : more) st.bindString(i++, s);
    }

    public static int deleteAll(Class<?> cls, String... conditions) {
        return db(cls).delete(table(cls), where(conditions), args(conditions));
    }
}
