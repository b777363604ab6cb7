package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * comparator that used to order files by last modified.
 */
class LastModifiedComparator implements Comparator {

    /**
     * Compare the file's last modified.
     *
     * @param f1
     *            the f1
     * @param f2
     *            the f2
     * @return 1 if f1 was modified after f2, -1 if f1 was modified before
     *         f2, 0 if they were modified at the same time
     */
    public int compareModified(File f1, File f2) {
        // The long difference is compared by sign rather than cast to int, so large gaps cannot
        // overflow. Ascending order puts the oldest first.
        long diff = f1.lastModified() - f2.lastModified();
        if (diff > 0) {
            return 1;
        } else if (diff == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        // Both arguments must be File, otherwise a ClassCastException is thrown.
        return compareModified((File) arg0, (File) arg1);
    }

    @Override
    public boolean equals(Object obj) {
        return true;
    }
}
