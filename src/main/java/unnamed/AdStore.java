/*
 * Replaces and reloads a list of BannerInfo objects in tb_ad, each stored as its serialized bytes.
 * saveAll wipes the table through clear before inserting, so a save replaces the whole stored list
 * rather than merging with it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the ad list in tb_ad as one serialized BannerInfo blob per row.
 */
public class AdStore {
	
	private final Context context;
	
	public AdStore(Context context) {
		this.context = context;
	}
	
	/**
	 * Parses the blob in the second column of each row; a parse failure stops the loop and returns
	 * the ads read so far.
	 */
	public List loadAll() {
		
		List ads = new ArrayList();
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		
		Cursor cursor = null;
		
		try {
			
			cursor = db.rawQuery("SELECT * FROM tb_ad", null);
			while (cursor.moveToNext()) {
				
				BannerInfo adinfo = BannerInfo.parseFrom(cursor.getBlob(1));
				ads.add(adinfo); 
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return ads;
	}
	
	public boolean saveAll(List ads) {
		
		boolean result = false;
		
		// A null or empty list returns false and leaves stored ads untouched; otherwise the result
		// is true even if an insert throws partway.
		if (ads != null && ads.size() > 0) {
			
			result = true;
			clear();

			// save new records
			SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
			Cursor cursor = null;
			
			try {

				for (int i=0; i<ads.size(); i++) {
					
					ContentValues cv = new ContentValues();
					cv.put("adinfo", ((BannerInfo) ads.get(i)).toByteArray());
					
					db.insert("tb_ad", null, cv);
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
		  
			// Deletes rows one at a time by mid; any failure stops the pass and leaves the
			// remaining rows.
			cursor = db.query("tb_ad", new String[] { "mid" }, null, null, null, null, "mid DESC");
			while (cursor.moveToNext()) {
				db.delete("tb_ad", "mid=" + cursor.getInt(0), null);
			}
		
		} catch(Exception e) {			
			
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}		
	}
}
