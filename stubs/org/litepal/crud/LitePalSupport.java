// Stand-in for LitePal 3.x (not served): base class of the stored models (save, update, delete).
package org.litepal.crud;

import org.litepal.crud.async.SaveExecutor;

public class LitePalSupport {
    /** Row id once saved or loaded; 0 before. */
    long baseObjId;

    private boolean isSaved() { return baseObjId > 0; }

    /** Inserts the object, or updates its row if it was saved or loaded before. */
    public boolean save() {
        try {
            Class<?> cls = getClass();
            if (isSaved()) {
                return Tables.update(cls, Tables.values(this, null), "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = Tables.insert(cls, Tables.values(this, null));
            if (id > 0) baseObjId = id;
            return id > 0;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    public SaveExecutor saveAsync() { return new SaveExecutor(this::save); }

    /**
     * Writes this object's fields that differ from a freshly constructed instance's defaults into every row
     * matching the conditions (all rows of the table when there are none). Returns the number of rows changed.
     */
    public int updateAll(String... conditions) {
        Class<?> cls = getClass();
        android.content.ContentValues cv = Tables.values(this, Tables.newInstance(cls));
        if (cv.size() == 0) return 0;
        return Tables.update(cls, cv, Tables.where(conditions), Tables.args(conditions));
    }
}
