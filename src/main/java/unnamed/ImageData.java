package unnamed;

import android.graphics.Bitmap;

/**
 * An image to fetch or fetched: its bitmap, its downloaded bytes, its cache location (type) and
 * its cache file name. The downloader fills data before the entry is posted back.
 */
public class ImageData {
    private Bitmap pic;
    private byte[] data;
    private final int loc;
    private final String org;
    private final String name;

    public ImageData(Bitmap pic, byte[] data, int loc, String org) {
        this(pic, data, loc, org, null);
    }

    public ImageData(Bitmap pic, byte[] data, int loc, String org, String name) {
        this.pic = pic;
        this.data = data;
        this.loc = loc;
        this.org = org;
        this.name = name;
    }

    public int getType() {
        return loc;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getFileName() {
        return org;
    }

    /** The display title, e.g. the item whose picture is being downloaded. */
    public String getName() {
        return name;
    }
}
