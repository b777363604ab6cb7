/*
 * Finds a game picture by file name. It first tries a resource packaged under /db_pic/ on the
 * context class's classpath, then a file under external storage at the storage tag plus /gamepic/.
 * URLs are reduced to their file name first. Files from storage are decoded with density scaling.
 * A file that fails to decode is deleted, and running out of memory clears the image cache. Every
 * method returns null or false rather than throwing when the picture can't be found.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class GamePicLoader {

    public static Bitmap loadBitmap(Context context, String fileName) {
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        if (fileName.contains("http")) {
            fileName = CommonUtils.getFileName(fileName);
        }

        // A packaged resource takes priority; storage is only searched when no such resource
        // exists.
        InputStream is = context.getClass().getResourceAsStream(
                "/db_pic/" + fileName);
        
        if (is != null) {
            try {
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                try {
                    is.close();
                } catch (Exception e) {}
            }
        } else {
            Bitmap localPic = null;
            localPic = decodeFromStorage(fileName, 12);
            if (localPic != null) {
            	bitmap = localPic;
            } 
        }
        return bitmap;
    }

    public static Bitmap decodeFromStorage(String fileName, int type) {
        Bitmap pic = null;
        File file = findPicFile(fileName, type);
        if (file != null && file.exists()) {
            FileInputStream fis = null;

            try {
                fis = new FileInputStream(file);
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // Scales from 240 dpi to the screen's density: on a 480 dpi screen a 100px-wide
                // picture decodes 200px wide.
                opt.inTargetDensity = AppContext.getInstance().getContext().getResources().getDisplayMetrics().densityDpi;
                // stored pictures are treated as 240 dpi and scaled to the screen density
                opt.inDensity = 240;
                pic = BitmapFactory.decodeStream(fis, null, opt);
                if (pic == null) {
                    // An unreadable file is removed, so later lookups no longer find it.
                    file.delete();
                }
            } catch (Exception e) {
            } catch (OutOfMemoryError e) {
                // Returns null after clearing the application's image cache.
                AppContext.getInstance().clearImageCache();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {}
                }
            }
        }
        return pic;
    }

    public static String buildStoragePath(String subPath) {
        return GameApplication.getInstance().getStorageConfig()
                .getTag() + subPath;
    }
    
    public static File findPicFile(String fileName, int type) {

        // Returns null if the name is empty, storage is not mounted, the file is absent or
        // building the path throws.
        if (!TextUtils.isEmpty(fileName) && CommonUtils.isExternalStorageMounted()) {
            File sdCard = Environment.getExternalStorageDirectory();
            try {
                String dir = null;
                dir = buildStoragePath("/gamepic/");                  
                if (dir != null) {
                    // Path is the external storage root, then the storage config's tag, then
                    // "/gamepic/", then the file name.
                    String localFile = new StringBuilder().append(
                            sdCard.getPath()).append(dir).append(fileName)
                            .toString();
                    File f = new File(localFile);
                    if (f.exists()) {
                        return f;
                    }
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static boolean hasBundledPic(Context context, String fileName) {
        return !TextUtils.isEmpty(fileName)
                && context.getClass()
                        .getResource("/db_pic/" + fileName) != null;
    }
}
