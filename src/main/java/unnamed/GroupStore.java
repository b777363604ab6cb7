/*
 * Stores and reloads a list of GroupInfo objects in tb_group as serialized blobs, one per row.
 * saveAll clears the table before inserting, so each save replaces the previous list instead of
 * adding to it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class GroupStore {
	
	private final Context context;
	
	public GroupStore(Context context) {
		this.context = context;
	}
	
	public List loadAll() {
		
		List groups = new ArrayList();
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		
		Cursor cursor = null;
		
		try {
			
			cursor = db.rawQuery("SELECT * FROM tb_group", null);
			while (cursor.moveToNext()) {
				
				// The second column holds the blob; a parse failure ends the loop and keeps the
				// groups already read.
				GroupInfo groupinfo= GroupInfo.parseFrom(cursor.getBlob(1));
				groups.add(groupinfo);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return groups;
	}
	
	public boolean saveAll(List groups) {
		
		boolean result = false;
		
		// Null or empty input returns false without touching the table; otherwise true, even if an
		// insert fails.
		if (groups != null && groups.size() > 0) {
			
			result = true;
			clear();

			// save new records
			SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
			Cursor cursor = null;
			
			try {

				for (int i=0; i<groups.size(); i++) {
					// save new records
					ContentValues cv = new ContentValues();
					cv.put("groupinfo", ((GroupInfo) groups.get(i)).toByteArray());
					
					db.insert("tb_group", null, cv);
				}
				
			} catch (Exception e) {
				
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}			
		}
		
		return result;
	}
	
	public void clear() {
		
		// delete every record
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
		  
			// Every row is deleted individually by mid; an exception stops the loop early.
			cursor = db.query("tb_group", new String[] { "mid" }, null, null, null, null, "mid DESC");
			while (cursor.moveToNext()) {
				db.delete("tb_group", "mid=" + cursor.getInt(0), null);
			}
		
		} catch(Exception e) {			
			
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}		
	}
}
