/*
 * Callback that receives a byte count and its download request.
 */
package unnamed;

public abstract interface DownloadProgressListener {
	void onProgress(int progress, DownloadRequest download);
}
