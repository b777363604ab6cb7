/*
 * Downloads one file into a temp file on its own thread, resuming from the bytes already on disk.
 * start finds the resume point and skips the download if the file is already complete. Otherwise
 * it gives a DownloadSegment and the listener to a new DownloadThread.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class FileDownloader {
    private String tempFileName;
    public final String url;
    private final String saveDir;
    int downloadedBytes = 0;
    public Thread downloadThread;
    volatile boolean running = true;
    DownloadRequest fileInfo;
    DownloadSegment downloadTask;

    final Context context;

    public FileDownloader(Context context, final int downloadFileId, String url, String saveDir,
                          DownloadRequest fileInfo) {
        this.context = context;
        this.url = url;
        this.saveDir = saveDir;
        this.fileInfo = fileInfo;
        this.tempFileName = "game_17.temp";
    }

    /**
     * Synchronized, so progress added from several threads is not lost.
     */
    protected synchronized void addProgress(int progress) {
        this.downloadedBytes += progress;
    }

    /**
     * When asked to wait, waits at most 1000 ms and ignores any exception. The thread reference is
     * dropped in either case.
     */
    public void stop(boolean wait) {
        running = false;
        if (wait) {
            try {
                downloadThread.join(1000);
            } catch (final Exception e) {
            }
        }
        downloadThread = null;
    }

    public boolean start(final DownloadProgressListener listener) {
        File saveDirFile = new File(saveDir);
        if (!saveDirFile.exists()) {
            saveDirFile.mkdirs();
        }
        if (downloadThread != null && downloadThread.isAlive()) {
            downloadThread.interrupt();
        }
        int sCompleted = 0;
        File tempFile = new File(saveDir, tempFileName);
        // With a total of 1000 bytes, 400 bytes on disk resumes at 400. 1200 bytes exceeds the
        // total, so the file is deleted and the download starts at 0. Exactly 1000 reports
        // progress once and returns without a thread.
        if (tempFile.exists()) {
            sCompleted = (int) tempFile.length();
            if (sCompleted > fileInfo.getTotalSize()) {
                tempFile.delete();
                sCompleted = 0;
            }
            if (sCompleted == fileInfo.getTotalSize()) {
                if (listener != null) {
                    listener.onProgress(sCompleted, fileInfo);
                }
                return true;
            }
        }
        downloadTask = new DownloadSegment(url, saveDir, tempFileName, 0, fileInfo.getTotalSize(),
                sCompleted, 0, (fileInfo.getTotalSize() - 1));
        running = true;
        downloadThread = new Thread(new DownloadThread(this, listener));
        downloadThread.setName("download");
        downloadThread.start();
        return true;
    }
}
