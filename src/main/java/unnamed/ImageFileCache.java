package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * ImageFileCache.
 */
public class ImageFileCache {

    /**
     * To load a bitmap.
     * 
     * @param path
     *            bitmap file name
     * @param type
     *            the type of the cached files
     * @return Bitmap
     */
    public static Bitmap loadBitmap(String path, int type) {

        // Returns null when there is no cache file, the decode fails, or memory runs out.
        File file = findCacheFile(path, type);
        Bitmap bitmap = null;
        if (file != null && file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inTargetDensity = AppState
                        .getInstance2()
                        .getContext().getResources().getDisplayMetrics().densityDpi;
                // Cached files are decoded as 240 dpi and scaled to the screen. A 480 dpi screen
                // doubles each side, and 160 dpi shrinks it to two thirds.
                options.inDensity = 240;
                bitmap = BitmapFactory.decodeStream(fis, null, options);
                if ((null == bitmap) && file.exists()) {
                    // A file that does not decode is removed, so later loads do not retry it.
                    file.delete();
                }
            } catch (OutOfMemoryError e) {
                CommonUtils.logDebug("load bitmap from file oom.");
                // On OutOfMemoryError memory is released and null is returned; no retry is made.
                AppState.getInstance2().clearImageCache();
            } catch (Exception e) {
            } finally {
                if (null != fis) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return bitmap;
    }

    /**
     * get the sub dir.
     * 
     * @param type
     *            the type of the cached files
     * @return the sub dir
     */
    public static String getSubDir(int type) {
        String subDir = null;
        // Types 1 and 2 share /head/, and unknown types fall back to /cache/img/, so the result is
        // never null.
        switch (type) {
        case 1:
        case 2:
            subDir = "/head/";
            break;
        case 3:
            subDir = "/splash/";
            break;
        case 4:
            subDir = "/offline/";
            break;
        case 5:
            subDir = "/ads/";
            break;
        case 6:
            subDir = "/group/";
            break;
        case 7:
            subDir = "/hot/";
            break;
        case 8:
            subDir = "/pop/";
            break;
        case 9:
            subDir = "/logo/";
            break;
        case 10:
            subDir = "/wallpaper/";
            break;
        case 11:
            subDir = "/video/";
            break;
        case 12:
            subDir = "/gamepic/";
            break;
        case 13:
            subDir = "/article_list/";
            break;
        case 14:
            subDir = "/my/";
            break;
        default:
            subDir = "/cache/img/";
            break;
        }

        return subDir;
    }

    /**
     * @param imgType
     *            the suffix appended to the file name
     * @return capture file path..
     */
    public static String createCapturePath(String imgType) {
        // Null when external storage is not mounted. The name is the current milliseconds plus
        // imgType, e.g. "<millis>.jpg", so two calls in the same millisecond get the same path.
        if (!CommonUtils.isExternalStorageMounted()) {
            return null;
        }
        File sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        File dir = new File(sdDir.getPath()
                + getCacheRoot("/capture/"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String savePath = sdDir.getPath()
                + getCacheRoot("/capture/")
                + System.currentTimeMillis() + imgType;
        return savePath;
    }

    /**
     * Cache dir maintenance.
     */
    public static void trimAllCaches() {
        // Each directory is trimmed to its capacity minus its attach value. For example, /head/
        // with 130 files loses the 50 oldest and keeps 80.
        trimCacheDir(getCacheRoot("/head/"), 100, 20);
        trimCacheDir(getCacheRoot("/ads/"), 10, 2);
        trimCacheDir(getCacheRoot("/hot/"), 15, 2);
        trimCacheDir(getCacheRoot("/logo/"), 100, 20);
        trimCacheDir(getCacheRoot("/video/"), 100, 20);
        trimCacheDir(getCacheRoot("/pop/"), 10, 2);
        trimCacheDir(getCacheRoot("/article_list/"), 100, 20);
        trimCacheDir(getCacheRoot("/splash/"), 20, 5);
    } // end trimAllCaches.

    /**
     * trim a cache dir.
     * 
     * @param dir
     *            the dir relative to the external dir
     * @param capacity
     *            the capacity allowed for the files in the dir
     * @param attach
     *            the attachment to avoid frequently trimming
     */
    public static void trimCacheDir(String dir, int capacity, int attach) {
        // Does nothing when storage is unmounted, and deletes only once the file count exceeds
        // capacity.
        if (CommonUtils.isExternalStorageMounted()) {
            File sdDir = Environment.getExternalStorageDirectory();
            FileInputStream fis = null;
            try {
                File file = new File(sdDir.getPath() + dir);
                if (file.exists() && file.isDirectory()) {
                    File[] files = file.listFiles();
                    CommonUtils.logDebug("ImageDataManager", "cache file count:"
                            + files.length);
                    if (files.length > capacity) {
                        // oldest files first
                        Arrays.sort(files, new LastModifiedComparator());
                        // Deleting attach extra files leaves headroom, so the next few saves do
                        // not trigger a trim. For example, 12 ads files with capacity 10 and
                        // attach 2 deletes 4 and leaves 8.
                        int count = files.length - capacity + attach;
                        int i = 0;
                        while (i < count) {
                            CommonUtils.logDebug(
                                    "ImageDataManager",
                                    "maintainCacheBitmap, delete:,"
                                            + files[i].lastModified());
                            files[i].delete();
                            i++;
                        }
                    } // end if.
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != fis) {
                    try {
                        fis.close();
                    } catch (Exception ignore) {
                    }
                }
            }
        } // end if sd dir mounted.
    }

    /**
     * To save the bitmap contents.
     * 
     * @param img
     *            image data to save
     * @return the flag to indicate whether the save was attempted
     */
    public static boolean saveBitmap(BitmapEntry img) {
        // Returns false without data or a file name.
        if (img == null || img.getData() == null
                || TextUtils.isEmpty(img.getFileName())) {
            return false;
        }
        boolean ok = false;
        if (CommonUtils.isExternalStorageMounted()) {
            File sdDir = Environment.getExternalStorageDirectory();
            FileOutputStream fos = null;
            String relatePath = getCacheRoot(getSubDir(img.getType()));
            try {
                File tmp = new File(sdDir.getPath() + relatePath);
                if (!tmp.exists()) {
                    tmp.mkdirs();
                }
                File file = new File(sdDir.getPath() + relatePath
                        + img.getFileName());
                // An existing file is never overwritten, so a repeated name keeps its first
                // contents.
                if (!file.exists()) {
                    fos = new FileOutputStream(file);
                    fos.write(img.getData());
                    fos.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any write failure empties the whole directory for this type, not just this file.
                clearDir(relatePath);// clear the directory.
            } finally {
                if (null != fos) {
                    try {
                        fos.close();
                    } catch (Exception ignore) {
                    }
                }
            }
            // True whenever storage is mounted, even if the write failed or the file already
            // existed.
            ok = true;
        }
        return ok;
    }

    /**
     * find cache file.
     * 
     * @param path
     *            path, the path without cache root and the type dir.
     * @param type
     *            type the type of the cached files
     * @return File
     */
    public static File findCacheFile(String path, int type) {
        // Null for an empty path, unmounted storage, or a missing file.
        File result = null;
        if (!TextUtils.isEmpty(path)) {
            if (CommonUtils.isExternalStorageMounted()) {
                File sdDir = Environment.getExternalStorageDirectory();
                try {
                    String tmp = getCacheRoot(getSubDir(type));
                    if (tmp != null) {
                        File file = new File(sdDir.getPath() + tmp + path);
                        if (file.exists()) {
                            result = file;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    /**
     * get cache root.
     * 
     * @param subPath
     *            sub folder of cache root
     * @return cache root
     */
    public static String getCacheRoot(String subPath) {
        // Paths are joined by plain concatenation, so subPath needs leading and trailing slashes,
        // as in "/head/".
        return AppState.getInstance2().getConnection().getImagePath() +
                subPath;
    }

    /**
     * Clear a dir. with all files in it.
     * 
     * @param path
     *            path relative to the sd dir.
     * @return the number of files in the dir
     */
    public static int clearDir(String path) {
        CommonUtils.logDebug("ImageDataManager", "clearFiles,path:" + path);
        // This guard stops an empty path from pointing at the storage root itself.
        if (path == null || path.length() == 0) {
            return 0;
        }

        if (CommonUtils.isExternalStorageMounted()) {
            File sdDir = Environment.getExternalStorageDirectory();
            File dir = new File(sdDir.getPath() + path);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (File file : files) {
                    file.delete();
                }
                // Counts the files listed, not the files deleted; a non-empty subdirectory is not
                // removed by File.delete.
                return files.length;
            }
        }

        return 0;
    }

    /**
     * 获取缓存文件的路径.
     * 
     * @param path
     *            文件名
     * @param type
     *            缓存类型
     * @return 路径
     */
    public static String buildCachePath(String path, int type) {
        // Builds the same path as findCacheFile but does not check that the file exists.
        String result = null;
        if (!TextUtils.isEmpty(path)) {
            if (CommonUtils.isExternalStorageMounted()) {
                File sdDir = Environment.getExternalStorageDirectory();
                try {
                    String tmp = getCacheRoot(getSubDir(type));
                    if (tmp != null) {
                        result = sdDir.getPath() + tmp + path;
                    }
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

}
