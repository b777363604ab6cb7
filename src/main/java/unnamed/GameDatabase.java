/*
 * Reads game items, item groups and page field settings from one bundled SQLite file. The
 * constructor works out a directory with getDatabaseDir, lets copyDatabaseFromResources place the
 * raw resource there, and opens the file; every query then shares that one connection. Rows become
 * ConfigMessage, DbItem or DetailField objects, with blob text columns passed through
 * decodeString. Each query catches its own exceptions and returns what it has read so far.
 * GameApplication's storage config must exist before construction, and after close or release the
 * queries return empty lists or null.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens one SQLite file under the external storage root plus the storage config tag (or under the
 * app database folder when external storage is not mounted), copying it
 * from a raw resource when it is not yet there. Item text columns are stored as blobs and are
 * decoded with decodeString.
 */
public final class GameDatabase {
	/**
	 * decodeString combines byte i of a blob with key byte i modulo the key length, which is seven
	 * here.
	 */
	private static String xorKey = "game_17";

	/**
	 * Null when no file could be opened and after release; queries then throw inside their try and
	 * return empty results.
	 */
	private SQLiteDatabase database;

	public GameDatabase(Context context) {

		database = null;
		String path = null;
		// Empty when external storage is not mounted (see getDatabaseDir).
		String dbDir = getDatabaseDir();
		if (dbDir.length() == 0) {
			// Fallback is the parent folder of the app's private database path for the same file
			// name.
			dbDir = context.getDatabasePath("game_17" + ".db").getParent();
		}
		// The copy step runs only when no file exists at the external root plus tag; otherwise the
		// path is opened without copying.
		if (new File(Environment.getExternalStorageDirectory().getPath()
				+ GameApplication.getInstance().getStorageConfig().getTag() + File.separator, "game_17" + ".db").exists()) {
			path = dbDir + File.separator + "game_17" + ".db";
		} else {
			path = dbDir + File.separator + "game_17" + ".db";
			File dir = new File(path);
			// Depending on the storage config flag, this may delete and rewrite a file already at
			// that path.
			copyDatabaseFromResources(dir);
		}

		// A failed copy leaves no file, so nothing is opened and the next start copies again.
		if (new File(path).exists()) {
			// A null factory gives default cursors; the file is opened for reading and writing.
			database = SQLiteDatabase.openOrCreateDatabase(path, null);
		}
	}

	/**
	 * Copies the bundled database into the given file. When the storage config is enabled, an
	 * existing file is deleted and copied again. When it is disabled, an existing file is kept.
	 * Every exception is logged and swallowed, and the part-copied file is deleted.
	 */
	private void copyDatabaseFromResources(File database) {
		try {
			boolean dbExisted = database.exists();
			// The enabled flag forces a fresh copy on every construction in which this method
			// runs.
			if (GameApplication.getInstance().getStorageConfig().isEnabled() && dbExisted) {
				database.delete();
				dbExisted = false;
			}

			if (!dbExisted) {
				CommonUtils.logDebug("## Database exists = false, to copy");
				// Parent folders are made first, because createNewFile fails when the folder is
				// missing.
				database.getParentFile().mkdirs();
				database.createNewFile();

				String fileName = "game_17" + ".db";

				if (fileName.contains(".db")) {
					// The extension is removed so the name matches the field name looked up below.
					fileName = fileName.replaceAll(".db", "");
				}

				// the raw resource id is looked up by the file name
				int resourceId = 0;
				try {
					// If the lookup fails, the id stays 0 and openRawResource throws, so the outer
					// catch deletes the empty file.
					resourceId = ColorRes.class.getField(fileName).getInt(new ColorRes());
				} catch (Exception e) {
				}
				InputStream in = GameApplication.getInstance().getContext().getResources().openRawResource(resourceId);

				OutputStream out = null;
				try {
					out = new FileOutputStream(database);
					byte[] buffer = new byte[1024];
					int readBytes;
					// read returns -1 at end of stream, so the loop stops there.
					while ((readBytes = in.read(buffer)) > 0) {
						out.write(buffer, 0, readBytes);
					}
				} finally {
					// The nested finally still closes the output stream when closing the input
					// throws.
					try {
						in.close();
					} finally {
						if (out != null) {
							out.close();
						}
					}
				}
			} else {
				CommonUtils.logDebug("## Database exists = true");
			}
		} catch (Exception e) {
			CommonUtils.logDebug("## Database copyDatabaseByAssets err:" + e.getMessage());
			e.printStackTrace();
			// The deletion removes a partly written file, so the constructor does not open it.
			database.delete();
		}
	}

	public void close() {
		// Unlike release, this keeps the closed reference, so later queries throw inside their
		// catch blocks.
		if (database != null) {
			database.close();
		}
	}

	/**
	 * Returns an empty string for null or empty input. Otherwise the bytes are turned back with
	 * the key and read as UTF-8. The array passed in is overwritten with the decoded bytes.
	 */
	public static String decodeString(byte[] src) {

		String result = "";
		if (src == null || src.length == 0) {
			return result;
		}
		int length = src.length;
		// Example: a five-byte blob that ends in 0 decodes only its first four bytes.
		if (src[src.length - 1] == 0)
		{
			length--;
		}

		try {
			byte[] keys = xorKey.getBytes();
			int keylen = keys.length;

			for (int i = 0; i < length; ++i) {
				// Zero bytes stay zero. A byte equal to its key byte is left as stored rather than
				// turned into zero, so no zero appears inside the text.
				if (src[i] == 0) {
					continue;
				}

				// Example: index 9 uses keys[2], since 9 % 7 = 2.
				byte c = (byte) (src[i] ^ keys[i % keylen]);
				if (c == 0) {
					continue;
				}

				src[i] = c;
			}

			result = new String(src, 0, length, "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			result = "";
		}
		return result;
	}

	/**
	 * Items of one type in short form (see readItemSummary); the int is bound as its decimal
	 * string, e.g. 3 becomes "3".
	 */
	public List getItemsByType(int type) {
		List result = new ArrayList();
		Cursor c = null;
		try {
			c = database.rawQuery(
					"select  * from t_gamedb_item where type=? ",
					new String[] { type + "" });
			while (c.moveToNext()) {
				ConfigMessage item = this.readItemSummary(c);
				result.add(item);
			}

		} catch (Exception ex) {
			// Any failure ends the loop, and the rows already added are still returned.
			ex.printStackTrace();
		} finally { // must
			if (c != null) {
				c.close();
			}
		}

		return result;
	}

	/**
	 * Items of one group, highest detail sortId first. The left join keeps a detail row even when
	 * no item matches its itemId, and that row then has null item columns.
	 */
	public List getGroupItems(int groupid) {
		Cursor c = null;
		List result = new ArrayList();
		try {

			long time = System.currentTimeMillis();

			String sql = "select t2.* from t_gamedb_group_detail t1 left join t_gamedb_item t2 on t1.itemId = t2.id  where t1.groupId =" + groupid + "  order by t1.sortId desc ";

			c = database.rawQuery(sql, null);
			
			// This time covers only the query call; the second log below also covers reading every
			// row.
			CommonUtils.logDebug("search getGroupAllItem time:"
					+ (System.currentTimeMillis() - time));

			while (c.moveToNext()) {
				ConfigMessage item = this.readItemSummary(c);
				result.add(item);
			}
			CommonUtils.logDebug("init getGroupAllItem time:" + (System.currentTimeMillis() - time));

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally { // must
			if (c != null) {
				c.close();
			}
		}

		return result;
	}

	/**
	 * Full rows, with all sixty p columns decoded, for items whose gameId is 17.
	 */
	public List getGame17Items() {
		List result = new ArrayList();
		Cursor c = null;
		try {
			c = database
					.rawQuery("select * from t_gamedb_item where gameId=?",
							new String[] { "17" });
			while (c.moveToNext()) {
				ConfigMessage item = this.readItem(c);
				result.add(item);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally { // must
			if (c != null) {
				c.close();
			}
		}

		return result;
	}

	/**
	 * Returns null when no row matches or the query fails; if several rows share the id, the last
	 * row read wins.
	 */
	public ConfigMessage getItem(int id) {
		Cursor c = null;
		ConfigMessage e = null;
		try {
			c = database.rawQuery(
					"select * from t_gamedb_item where id = ?",
					new String[] { String.valueOf(id) });
			while (c.moveToNext()) {
				e = this.readItem(c);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally { // must
			if (c != null) {
				c.close();
			}
		}

		return e;
	}

	/**
	 * Groups whose type is above 900. Columns are read by position, so the first six table columns
	 * are taken as id, type, name, two ints and icon url.
	 */
	public List getTopGroups() {
		Cursor c = null;
		List result = new ArrayList();
		DbItem groupItem = null;
		try {
			c = database.rawQuery("select * from t_gamedb_group  where type>900", null);
			// One builder serves every row; each row sets all six fields before build.
			DbItem.Builder itemBuilder = DbItem.newBuilder();
			while (c.moveToNext()) {
				int i = 0;
				itemBuilder.setId(c.getInt(i++));
				itemBuilder.setType(c.getInt(i++));
				itemBuilder.setName(c.getString(i++));
				itemBuilder.setColumn3(c.getInt(i++));
				itemBuilder.setColumn4(c.getInt(i++));
				itemBuilder.setIconUrl(c.getString(i++));
				groupItem = itemBuilder.build();

				result.add(groupItem);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally { // must
			if (c != null) {
				c.close();
			}
		}

		return result;

	}

	/**
	 * All groups, highest sortId first, read by position like getTopGroups but with a new builder
	 * for each row.
	 */
	public List getAllGroups() {
		Cursor c = null;
		List result = new ArrayList();
		DbItem groupItem = null;
		try {
			c = database.rawQuery("select * from t_gamedb_group order by sortId desc", new String[] { });
			while (c.moveToNext()) {
				DbItem.Builder itemBuilder = DbItem.newBuilder();
				int i = 0;
				itemBuilder.setId(c.getInt(i++));
				itemBuilder.setType(c.getInt(i++));
				itemBuilder.setName(c.getString(i++));
				itemBuilder.setColumn3(c.getInt(i++));
				itemBuilder.setColumn4(c.getInt(i++));
				itemBuilder.setIconUrl(c.getString(i++));
				groupItem = itemBuilder.build();

				result.add(groupItem);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally { // must
			if (c != null) {
				c.close();
			}
		}

		return result;

	}

	/**
	 * Reads every column by name, so column order in the table does not matter.
	 */
	private ConfigMessage readItem(Cursor c) {
		GameItemBuilder itemBuilder = ConfigMessage.newBuilder();
		itemBuilder.setId(c.getInt(c.getColumnIndex("id")));
		itemBuilder.setGameId(c.getInt(c.getColumnIndex("gameId")));
		itemBuilder.setType(c.getInt(c.getColumnIndex("type")));
		itemBuilder.setPicName(c.getString(c.getColumnIndex("picName")));
        itemBuilder.setThumbnailPicName(c.getString(c.getColumnIndex("thumbnailPicName")));
		itemBuilder.setName(c.getString(c.getColumnIndex("name")));
        itemBuilder.setNamePy(c.getString(c.getColumnIndex("namePy")));
		// Columns p1 to p60 are stored as blobs and each is decoded the same way.
		itemBuilder.setP1(decodeString(c.getBlob(c
				.getColumnIndex("p1"))));
		itemBuilder.setP2(decodeString(c.getBlob(c
				.getColumnIndex("p2"))));
		itemBuilder.setP3(decodeString(c.getBlob(c
				.getColumnIndex("p3"))));
		itemBuilder.setP4(decodeString(c.getBlob(c
				.getColumnIndex("p4"))));
		itemBuilder.setP5(decodeString(c.getBlob(c
				.getColumnIndex("p5"))));
		itemBuilder.setP6(decodeString(c.getBlob(c
				.getColumnIndex("p6"))));
		itemBuilder.setP7(decodeString(c.getBlob(c
				.getColumnIndex("p7"))));
		itemBuilder.setP8(decodeString(c.getBlob(c
				.getColumnIndex("p8"))));
		itemBuilder.setP9(decodeString(c.getBlob(c
				.getColumnIndex("p9"))));
		itemBuilder.setP10(decodeString(c.getBlob(c
				.getColumnIndex("p10"))));
		itemBuilder.setP11(decodeString(c.getBlob(c
						.getColumnIndex("p11"))));
		itemBuilder.setP12(decodeString(c.getBlob(c
						.getColumnIndex("p12"))));
		itemBuilder.setP13(decodeString(c.getBlob(c
						.getColumnIndex("p13"))));
		itemBuilder.setP14(decodeString(c.getBlob(c
						.getColumnIndex("p14"))));
		itemBuilder.setP15(decodeString(c.getBlob(c
						.getColumnIndex("p15"))));
		itemBuilder.setP16(decodeString(c.getBlob(c
						.getColumnIndex("p16"))));
		itemBuilder.setP17(decodeString(c.getBlob(c
						.getColumnIndex("p17"))));
		itemBuilder.setP18(decodeString(c.getBlob(c
						.getColumnIndex("p18"))));
		itemBuilder.setP19(decodeString(c.getBlob(c
						.getColumnIndex("p19"))));
		itemBuilder.setP20(decodeString(c.getBlob(c
						.getColumnIndex("p20"))));
		itemBuilder.setP21(decodeString(c.getBlob(c
						.getColumnIndex("p21"))));
		itemBuilder.setP22(decodeString(c.getBlob(c
						.getColumnIndex("p22"))));
		itemBuilder.setP23(decodeString(c.getBlob(c
						.getColumnIndex("p23"))));
		itemBuilder.setP24(decodeString(c.getBlob(c
						.getColumnIndex("p24"))));
		itemBuilder.setP25(decodeString(c.getBlob(c
						.getColumnIndex("p25"))));
		itemBuilder.setP26(decodeString(c.getBlob(c
						.getColumnIndex("p26"))));
		itemBuilder.setP27(decodeString(c.getBlob(c
						.getColumnIndex("p27"))));
		itemBuilder.setP28(decodeString(c.getBlob(c
						.getColumnIndex("p28"))));
		itemBuilder.setP29(decodeString(c.getBlob(c
						.getColumnIndex("p29"))));
		itemBuilder.setP30(decodeString(c.getBlob(c
						.getColumnIndex("p30"))));
		itemBuilder.setP31(decodeString(c.getBlob(c
						.getColumnIndex("p31"))));
		itemBuilder.setP32(decodeString(c.getBlob(c
						.getColumnIndex("p32"))));
		itemBuilder.setP33(decodeString(c.getBlob(c
						.getColumnIndex("p33"))));
		itemBuilder.setP34(decodeString(c.getBlob(c
						.getColumnIndex("p34"))));
		itemBuilder.setP35(decodeString(c.getBlob(c
						.getColumnIndex("p35"))));
		itemBuilder.setP36(decodeString(c.getBlob(c
						.getColumnIndex("p36"))));
		itemBuilder.setP37(decodeString(c.getBlob(c
						.getColumnIndex("p37"))));
		itemBuilder.setP38(decodeString(c.getBlob(c
						.getColumnIndex("p38"))));
		itemBuilder.setP39(decodeString(c.getBlob(c
						.getColumnIndex("p39"))));
		itemBuilder.setP40(decodeString(c.getBlob(c
						.getColumnIndex("p40"))));
		itemBuilder.setP41(decodeString(c.getBlob(c
						.getColumnIndex("p41"))));
		itemBuilder.setP42(decodeString(c.getBlob(c
						.getColumnIndex("p42"))));
		itemBuilder.setP43(decodeString(c.getBlob(c
						.getColumnIndex("p43"))));
		itemBuilder.setP44(decodeString(c.getBlob(c
						.getColumnIndex("p44"))));
		itemBuilder.setP45(decodeString(c.getBlob(c
						.getColumnIndex("p45"))));
		itemBuilder.setP46(decodeString(c.getBlob(c
						.getColumnIndex("p46"))));
		itemBuilder.setP47(decodeString(c.getBlob(c
						.getColumnIndex("p47"))));
		itemBuilder.setP48(decodeString(c.getBlob(c
						.getColumnIndex("p48"))));
		itemBuilder.setP49(decodeString(c.getBlob(c
						.getColumnIndex("p49"))));
		itemBuilder.setP50(decodeString(c.getBlob(c
						.getColumnIndex("p50"))));
		itemBuilder.setP51(decodeString(c.getBlob(c
						.getColumnIndex("p51"))));
		itemBuilder.setP52(decodeString(c.getBlob(c
						.getColumnIndex("p52"))));
		itemBuilder.setP53(decodeString(c.getBlob(c
						.getColumnIndex("p53"))));
		itemBuilder.setP54(decodeString(c.getBlob(c
						.getColumnIndex("p54"))));
		itemBuilder.setP55(decodeString(c.getBlob(c
						.getColumnIndex("p55"))));
		itemBuilder.setP56(decodeString(c.getBlob(c
						.getColumnIndex("p56"))));
		itemBuilder.setP57(decodeString(c.getBlob(c
						.getColumnIndex("p57"))));
		itemBuilder.setP58(decodeString(c.getBlob(c
						.getColumnIndex("p58"))));
		itemBuilder.setP59(decodeString(c.getBlob(c
						.getColumnIndex("p59"))));
		itemBuilder.setP60(decodeString(c.getBlob(c
				.getColumnIndex("p60"))));


        // Setters run in order, so if reading one save column throws, the values set before it
        // stay and the ones after it stay unset; e.g. with no SavePic3, only SavePic1 and SavePic2
        // are set.
        try{
            itemBuilder.setSavePic1(c.getString(c.getColumnIndex("SavePic1")));
            itemBuilder.setSavePic2(c.getString(c.getColumnIndex("SavePic2")));
            itemBuilder.setSavePic3(c.getString(c.getColumnIndex("SavePic3")));
            itemBuilder.setSavePic4(c.getString(c.getColumnIndex("SavePic4")));

            itemBuilder.setSaveOther1(c.getString(c.getColumnIndex("SaveOther1")));
            itemBuilder.setSaveOther2(c.getString(c.getColumnIndex("SaveOther2")));
            itemBuilder.setSaveOther3(c.getString(c.getColumnIndex("SaveOther3")));
            itemBuilder.setSaveOther4(c.getString(c.getColumnIndex("SaveOther4")));

        }catch (Exception e){
            // the save columns may be missing from the table
        }
		return itemBuilder.build();
	}
    /**
     * Short form for list queries: only p1, p2 and p30 are decoded.
     */
    private ConfigMessage readItemSummary(Cursor c) {
        GameItemBuilder itemBuilder = ConfigMessage.newBuilder();
        itemBuilder.setId(c.getInt(c.getColumnIndex("id")));
        itemBuilder.setGameId(c.getInt(c.getColumnIndex("gameId")));
        itemBuilder.setType(c.getInt(c.getColumnIndex("type")));
        itemBuilder.setPicName(c.getString(c.getColumnIndex("picName")));
        itemBuilder.setThumbnailPicName(c.getString(c.getColumnIndex("thumbnailPicName")));
        itemBuilder.setName(c.getString(c.getColumnIndex("name")));
        itemBuilder.setNamePy(c.getString(c.getColumnIndex("namePy")));
        itemBuilder.setP1(decodeString(c.getBlob(c
                .getColumnIndex("p1"))));
        itemBuilder.setP2(decodeString(c.getBlob(c
                .getColumnIndex("p2"))));
        itemBuilder.setP30(decodeString(c.getBlob(c
                .getColumnIndex("p30"))));

        // SavePic1, SavePic2, SaveOther1 and SaveOther2 are read without a check, so reading them
        // can throw into the caller's catch.
        itemBuilder.setSavePic1(c.getString(c.getColumnIndex("SavePic1")));
        itemBuilder.setSavePic2(c.getString(c.getColumnIndex("SavePic2")));

        // getColumnIndex returns -1 for an absent column, so the third and fourth save columns are
        // set only when present.
        int savePic3Index = c.getColumnIndex("SavePic3");
        if(savePic3Index != -1) {
            itemBuilder.setSavePic3(c.getString(savePic3Index));
        }
        int savePic4Index = c.getColumnIndex("SavePic4");
        if(savePic4Index != -1) {
            itemBuilder.setSavePic4(c.getString(savePic4Index));
        }
        itemBuilder.setSaveOther1(c.getString(c.getColumnIndex("SaveOther1")));
        itemBuilder.setSaveOther2(c.getString(c.getColumnIndex("SaveOther2")));

        int saveOther3Index = c.getColumnIndex("SaveOther3");
        if(saveOther3Index != -1) {
            itemBuilder.setSaveOther3(c.getString(saveOther3Index));
        }
        int saveOther4Index = c.getColumnIndex("SaveOther4");
        if(saveOther4Index != -1) {
            itemBuilder.setSaveOther4(c.getString(saveOther4Index));
        }

        return itemBuilder.build();
    }

	/**
	 * Field settings for one page type, read by position as three ints, then key, then label.
	 */
	public List getPageConfigs(int pageType) {
		Cursor c = null;
		List result = new ArrayList();
		try {
			c = database
					.rawQuery(
							"select * from t_gamedb_p_conf where type = ?",
							new String[] { String.valueOf(pageType) });
			while (c.moveToNext()) {
				DetailField.Builder pageConfig = DetailField.newBuilder();
				int i = 0;
				pageConfig.setColumn0(c.getInt(i++));
				pageConfig.setColumn1(c.getInt(i++));
				pageConfig.setColumn2(c.getInt(i++));
				pageConfig.setKey(c.getString(i++));
				pageConfig.setLabel(c.getString(i++));
				result.add(pageConfig.build());
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally { // must
			if (c != null) {
				c.close();
			}
		}

		return result;
	}

	/**
	 * The tag is appended to the storage root with no separator added.
	 */
	public static String getDatabaseDir() {
		if (!CommonUtils.isExternalStorageMounted()) {
			// The constructor treats this empty result as a sign to use the app's database folder.
			return "";
		}

		File sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
		return sdDir.getPath() + GameApplication.getInstance().getStorageConfig().getTag();
	}

	/**
	 * GameApplication keeps its reference to this object, so after release its getGameDatabase
	 * returns this closed instance, not a new one.
	 */
	public void release() {
		close();
		database = null;
	}
}
