/*
 * Static helpers for Android UI and device work: disabling a view for a while, showing one shared
 * toast, screen metrics and dp conversion, keyboard control, bitmap decoding, downsampling, corner
 * rounding and center cropping, storage and file-name checks, installed-package queries, and
 * formatting of durations, relative times and counts. The methods are independent, with a few
 * links: the bitmap helpers call AppContext's clearImageCache when they catch an OutOfMemoryError,
 * showToast reuses the static toast field across calls, and scaleAndCrop logs through logDebug.
 * Many failures are swallowed and come back as null, false or the unchanged input rather than as
 * exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class CommonUtils {

    public static void disableViewTemporarily(View view, int delayInSeconds) {
        // Check for sane parameters
        if (view != null && delayInSeconds >= 0) {
            // Saved so that EnableViewTask puts this value back after the delay instead of forcing
            // the view on; a view that was already disabled stays disabled.
            boolean previousState = view.isEnabled();
            view.setEnabled(false);
            // postDelayed takes milliseconds, so 2 seconds becomes 2000 ms; a delay of 0 still
            // runs the restore later through the view's message queue.
            view.postDelayed(new EnableViewTask(view, previousState), delayInSeconds * 1000);
        }
    }

    public static void showToast(Context ctx, CharSequence text,
            int gravity, int xOffset, int yOffset, int duration) {

        // Null or empty text returns before any toast is created or shown.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (toast == null) {
            // Made with the application context; later calls reuse it whatever context they
            // pass.
            toast = Toast.makeText(ctx.getApplicationContext(), "", Toast.LENGTH_SHORT);
        }

        toast.setText(text);

        // Because the toast is shared, a gravity of 0 keeps whatever gravity an earlier call set
        // instead of resetting it.
        if (gravity != 0) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.setDuration(duration);
        toast.show();
    }

    public static int getScreenWidth(final Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(final Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isLandscape(Context ctx) {
        return ctx.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at density
     * 1.5 is 4.5, and adding 0.5 gives 5.
     */
    public static int dpToPx(final Context ctx, final float dp) {
        return (int) ((dp * ctx.getResources().getDisplayMetrics().density) +
                0.5f);
    }

    public static void compressImageToFile(Context context, String sourceFile, String targetFile,
            int quality) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, so the image size is known before
        // any pixels are allocated.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourceFile, opts); // load empty to get dimensions
        opts.inJustDecodeBounds = false;

        int originWidth = opts.outWidth;
        int originHeight = opts.outHeight;
        float maxHeight = context.getResources().getDisplayMetrics().heightPixels;
        float maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The sample size compares the longer side with the same screen dimension: a 4000x3000
        // landscape image on a screen 1080 pixels wide gives (int)(4000/1080) = 3. Square images,
        // and images that already fit, keep 1.
        int be = 1;
        if (originWidth > originHeight && originWidth > maxWidth) {
            be = (int) (opts.outWidth / maxWidth);
        } else if (originWidth < originHeight && originHeight > maxHeight) {
            be = (int) (opts.outHeight / maxHeight);
        }
        opts.inSampleSize = be > 0 ? be : 1;

        Bitmap bitmap = BitmapFactory.decodeFile(sourceFile, opts); // resize and decode the bmp
        // When decoding fails, for example because the source is missing or unreadable, the method
        // returns without writing anything.
        if (bitmap == null) {
            return;
        }
        FileOutputStream outputS = null;
        try {
            // A null target overwrites the source file with the compressed copy.
            if (targetFile != null) {
                outputS = new FileOutputStream(targetFile);
            } else {
                outputS = new FileOutputStream(sourceFile);
            }
            // The output is always JPEG at the given quality (0 to 100 in the Bitmap API),
            // whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputS);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputS != null) {
                try {
                    outputS.flush();
                    outputS.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus is requested before hiding. Any exception, including one from a missing input
        // method service, is swallowed so the call never fails for the caller.
        try {
            final Context context = view.getContext();
            view.requestFocus();

            InputMethodManager manager =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ex) {

        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        try {
            final Context context = view.getContext();
            // showSoftInput targets this view, so the view is given focus first.
            view.requestFocus();

            InputMethodManager manager =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(view, 0);
        } catch (Exception ex) {

        }
    }

    /**
     * Matches by identity (==), not equals, so an equal but distinct object gives -1; a null list
     * also gives -1.
     */
    public static <T> int indexOf2(List<? extends T> list, T o) {
        if (list != null) {
            for (int i = 0, size = list.size(); i < size; i++) {
                if (list.get(i) == o) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Removes only the first element that is the same object as o; a null list or a null o does
     * nothing. Returning right after remove keeps the loop from using the cached size once the
     * list has shrunk.
     */
    public static void removeFromList(List<?> list, Object o) {
        if (list == null || o == null) {
            return;
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            if (list.get(i) == o) {
                list.remove(i);
                return;
            }
        }
    }

    /**
     * Decodes with the application context's resources from AppContext. On OutOfMemoryError the
     * shared image cache is cleared and null is returned, without a retry.
     */
    public static Bitmap loadResourceBitmap(int resourceId) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory
                    .decodeResource(AppContext.getInstance().getContext().getResources(),
                            resourceId);
        } catch (OutOfMemoryError e) {
            AppContext.getInstance().clearImageCache();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static Bitmap roundCorners(Bitmap bitmap, int color) {
        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap roundCornerBitmap = null;
            try {
                roundCornerBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(roundCornerBitmap);

                final Rect rect = new Rect(0, 0, roundCornerBitmap.getWidth(),
                        roundCornerBitmap.getHeight());
                final RectF rectF = new RectF(rect);
                // The radius is half the source width, so a square bitmap comes out as a circle;
                // integer division happens first, so a width of 101 gives 50.
                final float roundPx = bitmap.getWidth() / 2;

                final Paint paint = new Paint();
                paint.setAntiAlias(true);
                canvas.drawColor(Color.TRANSPARENT);
                paint.setColor(color);
                paint.setDither(true);

                // The rounded shape is painted in the given color first. SRC_IN then keeps the
                // bitmap's pixels only where that shape was drawn, which leaves the corners
                // transparent.
                canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, rect, rect, paint);
            } catch (OutOfMemoryError e) {
            } catch (Exception e) {

            }

            // If allocation or drawing failed, the original bitmap is returned unchanged; a null
            // or recycled input gives null. The input is never recycled here.
            if (roundCornerBitmap != null) {
                bitmap = roundCornerBitmap;
            }
        } else {
            bitmap = null;
        }

        return bitmap;
    }

    public static Bitmap roundCornersWithRadius(Bitmap bitmap, int radius,
            int color) {
        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap roundCornerBitmap = null;
            try {
                roundCornerBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(roundCornerBitmap);

                final Rect rect = new Rect(0, 0, roundCornerBitmap.getWidth(),
                        roundCornerBitmap.getHeight());
                final RectF rectF = new RectF(rect);
                // Same steps as roundCorners, but with the caller's radius in pixels on both
                // corner axes.
                final float roundPx = radius;

                final Paint paint = new Paint();
                paint.setAntiAlias(true);
                canvas.drawColor(Color.TRANSPARENT);
                paint.setColor(color);
                paint.setDither(true);

                canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, rect, rect, paint);
            } catch (OutOfMemoryError e) {
            } catch (Exception e) {
            }

            if (roundCornerBitmap != null) {
                bitmap = roundCornerBitmap;
            }
        } else {
            bitmap = null;
        }

        return bitmap;
    }

    public static Bitmap scaleAndCropRecycling(Bitmap source, int targetWidth, int targetHeight) {
        // Passes recycle=true, so unless source is returned as it is, source is recycled and must
        // not be used again.
        return scaleAndCrop(source, targetWidth, targetHeight, true);
    }

    public static Bitmap scaleAndCrop(Bitmap source, int targetWidth, int targetHeight,
            boolean recycle) {
        // For invalid input or non-positive targets, source is returned unchanged and is never
        // recycled.
        if (source == null || source.isRecycled() || targetWidth <= 0 || targetHeight <= 0) {
            return source;
        }

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        float scaleX = (float) targetWidth / sourceWidth;
        float scaleY = (float) targetHeight / sourceHeight;

        // A bitmap that is already the target size is returned as it is, even when recycle is
        // true.
        if (scaleX == scaleY && scaleX == 1.0f) {
            return source;
        }

        Bitmap sourceCut = null;
        // The larger scale factor decides the crop. When scaleX >= scaleY the full width is kept
        // and a centered band of targetHeight/scaleX rows is cut out; otherwise the full height is
        // kept and a centered band of columns is cut.
        if (scaleX >= scaleY) {
            int cutH = (int) (targetHeight / scaleX);
            int cutV = sourceHeight - cutH;
            try {
                sourceCut = Bitmap.createBitmap(source, 0, cutV / 2, sourceWidth, cutH);
            } catch (OutOfMemoryError e) {
                logDebug("!!!cutBitmap, oom1");
                AppContext.getInstance().clearImageCache();
            } catch (Exception e) {
            }
        } else {
            // For example, 200x100 to 100x100 gives scaleX 0.5 and scaleY 1.0, so cutW = 100 and
            // cutV = 100, and the crop starts at x = 50: a centered 100x100 square.
            int cutW = (int) (targetWidth / scaleY);
            int cutV = sourceWidth - cutW;
            try {
                sourceCut = Bitmap.createBitmap(source, cutV / 2, 0, cutW, sourceHeight);
            } catch (OutOfMemoryError e) {
                logDebug("!!!cutBitmap, oom2");
                AppContext.getInstance().clearImageCache();
            } catch (Exception ex) {
            }
        }

        Bitmap bitmap = null;
        try {
            // Scaling runs with filtering off. If this step fails, bitmap stays null and null is
            // returned.
            bitmap = Bitmap.createScaledBitmap(sourceCut, targetWidth, targetHeight, false);
        } catch (OutOfMemoryError e) {
            logDebug("!!!cutBitmap, oom3");
            AppContext.getInstance().clearImageCache();
        } catch (Exception ex) {
        }

        // The identity checks keep the intermediate crop from being recycled when it is the same
        // object as source or as the result, which the Bitmap factory methods can return.
        if (sourceCut != null && sourceCut != source && sourceCut != bitmap) {
            sourceCut.recycle();
        }

        // source is recycled here even when the result is null.
        if (recycle) {
            source.recycle();
        }

        return bitmap;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)
                ? true : false;
    }

    public static boolean hasExternalFile(String url, String filePath) {
        if (!isExternalStorageMounted()) {
            return false;
        }
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        String rootDir = Environment.getExternalStorageDirectory().getPath();
        String downloadFolder = rootDir.substring(0, rootDir.length());
        if (!TextUtils.isEmpty(filePath)) {
            downloadFolder += filePath;
        }

        File dir = new File(downloadFolder);
        if (!dir.exists()) {
            return false;
        }

        // The path is plain string concatenation with no separators added: storage root + filePath
        // + url. filePath must therefore start and end with a slash for url to land inside that
        // folder, as with "/dl/" and "a.apk".
        File file = new File(downloadFolder + url);
        return file.exists();
    }

    public static Bitmap decodeFile(String path) {
        return decodeFileSafely(path, null);
    }

    /**
     * Null options decode at full size. An OutOfMemoryError clears the image cache, and that error
     * or any other exception makes the method return null.
     */
    public static Bitmap decodeFileSafely(String path, BitmapFactory.Options options) {
        Bitmap image = null;
        try {
            image = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            AppContext.getInstance().clearImageCache();
        } catch (Exception e) {

        }

        return image;
    }

    public static String getFileName(String url) {
        // Returns the text after the last slash: "a/b/c.png" gives "c.png". With no slash,
        // lastIndexOf returns -1 and the whole string comes back; null or empty input gives null.
        return !TextUtils.isEmpty(url) ?
                url.substring(url.lastIndexOf("/") + 1, url.length()) : null;
    }

    public static String formatDuration(int seconds) {

        String duration;

        // Zero and negative durations both show as "00:00".
        if (seconds <= 0) {
            duration = "00:00";
        } else if (seconds / 60 < 60) {
            // Under an hour the output is mm:ss, so 125 gives "02:05".
            duration = twoDigits(seconds / 60) + ":" + twoDigits(seconds % 60);
        } else if (seconds / 3600 > 99) {
            duration = "99:59:59";
        } else {
            // For example, 3725 is 1 h, 2 min and 5 s, which gives "01:02:05".
            duration = twoDigits(seconds / 3600) + ":" + twoDigits((seconds % 3600) / 60) + ":"
                    + twoDigits(seconds % 60);
        }

        return duration;
    }

    public static String twoDigits(int number) {
        // Only 0 to 9 get a leading zero; 7 gives "07", while -3 and 42 are printed as they are.
        return (0 <= number && number < 10) ? "0" + Integer.toString(number) : "" + number;
    }

    public static String getDeviceId2(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();
        // A null from TelephonyManager becomes an empty string, so callers never get null.
        return deviceId == null ? "" : deviceId;
    }

    public static String getPhoneNumber(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        String number = telephonyManager.getLine1Number();
        return number == null ? "" : number;
    }

    public static String findInstalledPackage(final Context ctx, String pattern) {

        String pckgName = null;

        if (!TextUtils.isEmpty(pattern)) {

            for (PackageInfo pckgInfo : getNonSystemPackages(ctx)) {

                // find() accepts a match anywhere in the package name, so "game" matches any name
                // that contains it. The first match in getInstalledPackages order wins, and an
                // empty pattern or no match gives null; an invalid pattern throws
                // PatternSyntaxException.
                if (Pattern.compile(pattern).matcher(pckgInfo.applicationInfo.packageName).find()) {

                    pckgName = pckgInfo.applicationInfo.packageName;
                    break;
                }
            }
        }
        return pckgName;
    }

    public static boolean isPackageInstalled(final Context ctx, String packageName) {

        PackageManager packageManager = ctx.getPackageManager();
        try {
            // A package counts as installed when getPackageInfo resolves the name;
            // NameNotFoundException maps to false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static List<PackageInfo> getNonSystemPackages(Context context) {

        List<PackageInfo> packages = new ArrayList<PackageInfo>();
        for (PackageInfo packageInfo : context.getPackageManager().getInstalledPackages(0)) {
            // Keeps only packages whose FLAG_SYSTEM bit is clear, which leaves preinstalled system
            // apps out.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // Non-system app
                packages.add(packageInfo);
            }
        }
        return packages;
    }

    public static void launchApp(Context context, String pckgName) {
        try {
            // Packages without a launch intent are ignored, and failures to start are printed, not
            // thrown.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(pckgName);
            if (intent != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String formatTime(Context ctx, int timestamp) {
        return formatTime(ctx, timestamp, false);
    }

    public static String formatTime(Context ctx, int timestamp, boolean formatAll) {
        try {
            // timestamp is in seconds since the epoch, the same unit as now here.
            long now = System.currentTimeMillis() / 1000;
            int deltaInMin = ((int)now - timestamp) / 60;
            // A future timestamp gives a negative delta, so it also falls into the five-minute
            // bucket.
            if (deltaInMin <= 5) {
                return ctx.getString(StringRes.time_5min);
            } else if (deltaInMin < 60) {
                return ctx.getString(StringRes.time_min, deltaInMin);
            } else if (deltaInMin < 60 * 24) {
                // Hours are truncated, so 90 minutes ago gives time_h with 1.
                return ctx.getString(StringRes.time_h, (deltaInMin / 60));
            } else {
                // Multiplying by 1000L widens to long before the product can overflow an int.
                Date date = new Date(timestamp * 1000L);
                // With formatAll true only month and day are printed; otherwise the time is
                // appended.
                if (formatAll) {
                    return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
                }
                return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
            }
        } catch (Exception ex) {
            // Any failure, such as a missing string resource, returns null.
            return null;
        }
    }

    public static boolean isApkFileName(String filePath) {
        if (filePath != null && filePath.length() > 0) {
            int index = filePath.lastIndexOf('.');
            // Requires a dot with at least one character after it.
            if (index > -1 && index < (filePath.length() - 1)) {
                // Looks at up to three characters after the last dot and compares
                // case-sensitively, so "x.apk" and "x.apks" match but "x.ap" does not.
                if (filePath.substring(index + 1, Math.min(index + 4, filePath.length()))
                        .indexOf("apk") != -1) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void logDebug(String message) {
        // Uses the fixed tag "mDebug".
        logDebug("mDebug", message);
    }


    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static String formatCount(int count) {
        String ret = "";

        // Counts below 10000 are printed as they are. From 10000 up, the count is divided by
        // 10000, formatted with one decimal and given the suffix character, so 123456 becomes
        // 12.3456 and then "12.3".
        if (count < 10000) {
            ret = count + "";
        } else {
            float fCount = (float) count / 10000;
            try {
                DecimalFormat decimalFormat = new DecimalFormat("##0.0");
                ret = decimalFormat.format(fCount) + "万";
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * Shared by all showToast calls and keeps the application context.
     */
    private static Toast toast;
}
