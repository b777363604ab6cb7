/*
 * Caches a float bar response in the SQLite table tb_xf_data. saveData clears the table and then
 * inserts the response's serialized bytes. loadAll parses every stored row and concatenates their
 * item lists, so after a normal save one row is read back.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class XfDataDao {
    private final Context context;

    public XfDataDao(Context context) {
        this.context = context;
    }

    /**
     * Reads the blob from column 1. A query or parse error ends the loop, and the items collected
     * so far are returned, or an empty list.
     */
    public List loadAll() {
        List items = new ArrayList();
        Cursor cursor = null;
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        try {
            cursor = db.rawQuery("SELECT * FROM tb_xf_data", null);
            while (cursor.moveToNext()) {
                items.addAll(GetFloatBarResponse.parseFrom(cursor.getBlob(1))
                        .getItemsList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    public boolean saveData(GetFloatBarResponse response) {
        if (response == null) {
            return false;
        }

        // Clearing before the insert means a failed insert leaves the table empty, yet true is
        // still returned.
        clearData();

        Cursor cursor = null;
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("xf_data", response.toByteArray());
            db.insert("tb_xf_data", null, values);
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return true;
    }

    public void clearData() {
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        try {
            db.delete("tb_xf_data", null, null);
        } catch (Exception e) {
        }
    }
}
