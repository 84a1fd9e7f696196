// Stand-in for LitePal 3.x (not served): the chained query of LitePal.select/where/order/limit.
package org.litepal;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.Tables;
import org.litepal.crud.async.FindMultiExecutor;

/**
 * Only select, where, find, findLast and findAsync are provided here; LitePal's FluentQuery also
 * has order, limit, offset, findFirst, count and the other aggregate queries.
 */
public class FluentQuery {
    String[] columns;
    String[] conditions;

    public FluentQuery select(String... columns) { this.columns = columns == null || columns.length == 0 ? null : columns; return this; }
    public FluentQuery where(String... conditions) { this.conditions = conditions; return this; }

    /** Rows in insertion order. */
    public <T> List<T> find(Class<T> modelClass) { return query(modelClass, null, null); }

    /** The matching row with the highest id. */
    public <T> T findLast(Class<T> modelClass) {
        List<T> l = query(modelClass, "id DESC", "1");
        return l.isEmpty() ? null : l.get(0);
    }

    public <T> FindMultiExecutor<T> findAsync(final Class<T> modelClass) { return new FindMultiExecutor<>(() -> find(modelClass)); }

    private <T> List<T> query(Class<T> cls, String order, String lim) {
        String[] cols = null;
        if (columns != null) {
            cols = new String[columns.length + 1];
            cols[0] = "id";
            for (int i = 0; i < columns.length; i++) cols[i + 1] = Tables.q(columns[i]);
        }
        List<T> out = new ArrayList<>();
        try (Cursor c = Tables.db(cls).query(Tables.table(cls), cols, Tables.where(conditions), Tables.args(conditions), null, null, order, lim)) {
            while (c.moveToNext()) out.add(Tables.read(cls, c));
        }
        return out;
    }
}
