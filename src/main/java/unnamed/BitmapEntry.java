package unnamed;

import android.graphics.Bitmap;

/**
 * image data. It extends from ImageData.
 */
public class BitmapEntry extends ImageData {

    /**
     * Constructor.
     * 
     * @param pic
     *            the pic
     * @param data
     *            the data
     * @param loc
     *            the location
     * @param org
     *            the origin path
     */
    public BitmapEntry(Bitmap pic, byte[] data, int loc, String org) {
        // All arguments go to ImageData unchanged; this class adds no state.
        super(pic, data, loc, org);
    }

    /**
     * Constructor.
     * 
     * @param pic
     *            the pic
     * @param data
     *            the data
     * @param loc
     *            the location
     * @param org
     *            the origin path
     * @param name
     *            the file name to save.
     */
    public BitmapEntry(Bitmap pic, byte[] data, int loc, String org,
            String name) {
        // ImageFileCache.saveBitmap returns false for an entry whose file name is empty, so use
        // this form for entries meant to be saved.
        super(pic, data, loc, org, name);
    }

}
