package unnamed;

/**
 * The byte range one download thread fetches into saveDir/fileName. offset counts the bytes
 * already written from startOffset on, and grows while the thread runs; endOffset is inclusive.
 */
class DownloadSegment {
    final String url;
    final String saveDir;
    final String fileName;
    final int index;
    final int totalSize;
    int offset;
    final int startOffset;
    final int endOffset;

    DownloadSegment(String url, String saveDir, String fileName, int index, int totalSize,
            int offset, int startOffset, int endOffset) {
        this.url = url;
        this.saveDir = saveDir;
        this.fileName = fileName;
        this.index = index;
        this.totalSize = totalSize;
        this.offset = offset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
