// Stand-in for LitePal's model base class (LitePalSupport): save() inserts or updates the object's row, delete() removes it.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    /** Row id this object was saved under; 0 while unsaved. */
    private long baseObjId;

    public boolean save() {
        try {
            String table = LitePal.tableName(getClass());
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field f : LitePal.columns(getClass())) {
                if (f.getName().equals("id")) {
                    idField = f;
                } else {
                    values.putObject(f.getName(), f.get(this));
                }
            }
            SQLiteDatabase db = LitePal.getDatabase();
            if (baseObjId != 0) {
                db.update(table, values, "id=?", new String[]{String.valueOf(baseObjId)});
                return true;
            }
            baseObjId = db.insertOrThrow(table, null, values);
            if (idField != null) {
                Class<?> t = idField.getType();
                idField.set(this, t == long.class || t == Long.class ? (Object) baseObjId : (Object) (int) baseObjId);
            }
            return true;
        } catch (Exception e) {
            Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    public int delete() {
        if (baseObjId == 0) {
            return 0;
        }
        // Only this object's own row is removed here, whereas LitePal's delete also removes the
        // data associated with it.
        int count = LitePal.getDatabase().delete(LitePal.tableName(getClass()), "id=?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return count;
    }
}
