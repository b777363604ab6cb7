/*
 * Process-wide singleton holding a pair of same-sized RGB_565 bitmaps, front and back. Callers
 * size the pair with ensureSize and then fetch each bitmap. Every method synchronizes on the
 * instance, so sizing, reading and recycling do not interleave across threads.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapBuffer
{
  private static BitmapBuffer sInstance = new BitmapBuffer();
  private Bitmap frontBitmap = null;
  private Bitmap backBitmap = null;

  public static BitmapBuffer getInstance()
  {
    return sInstance;
  }

  private boolean isValidBitmap(Bitmap paramBitmap, int paramInt1, int paramInt2)
  {
    // Valid means present, not recycled, and exactly the requested width and height.
    return (paramBitmap != null) && (!paramBitmap.isRecycled()) && (paramBitmap.getWidth() == paramInt1) && (paramBitmap.getHeight() == paramInt2);
  }

  // Recreates both bitmaps when either one is missing, recycled or of another size
  public synchronized void ensureSize(int paramInt1, int paramInt2)
  {
    if ((!isValidBitmap(this.frontBitmap, paramInt1, paramInt2)) || (!isValidBitmap(this.backBitmap, paramInt1, paramInt2)))
    {
      // Freeing the old pair first lowers peak memory while the new pair is allocated.
      recycle();
      try
      {
        this.frontBitmap = Bitmap.createBitmap(paramInt1, paramInt2, Bitmap.Config.RGB_565);
        this.backBitmap = Bitmap.createBitmap(paramInt1, paramInt2, Bitmap.Config.RGB_565);
      }
      catch (OutOfMemoryError localOutOfMemoryError)
      {
        // On running out of memory the fields stay null, or only front is set if the second
        // allocation fails, so callers must null-check both getters. The next ensureSize then
        // recycles and retries.
        System.gc();
      }
      catch (Exception localException)
      {
      }
    }
  }

  public synchronized Bitmap getFrontBitmap()
  {
    return this.frontBitmap;
  }

  public synchronized Bitmap getBackBitmap()
  {
    return this.backBitmap;
  }

  public synchronized void recycle()
  {
    if ((this.frontBitmap != null) && (!this.frontBitmap.isRecycled()))
    {
      this.frontBitmap.recycle();
      // Nulling the field makes the next ensureSize allocate a new bitmap.
      this.frontBitmap = null;
    }
    if ((this.backBitmap != null) && (!this.backBitmap.isRecycled()))
    {
      this.backBitmap.recycle();
      this.backBitmap = null;
    }
  }
}
