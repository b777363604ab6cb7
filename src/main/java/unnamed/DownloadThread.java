/*
 * Runnable that fetches one byte range over HTTP and writes it into the target file at the resume
 * offset, reporting progress to the listener. It reads and updates the shared FileDownloader: its
 * running flag is checked before each chunk so another thread can stop the loop, the request's
 * offset grows with every write, and running is cleared when run ends. Failures are not thrown;
 * they become a handler message that carries the URL and a text chosen from the exception.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.seldaro.luobo2gl.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

class DownloadThread implements Runnable {
	private final DownloadProgressListener listener;
	final FileDownloader task;
	
	DownloadThread(FileDownloader task, DownloadProgressListener listener) {
		this.task = task;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		HttpURLConnection conn = null;
		InputStream is = null;
		FileOutputStream fos = null;
		FileChannel channel = null;
		try {
			
			URL localURL = new URL(task.downloadTask.url);
			
			conn = (HttpURLConnection) localURL.openConnection();
			conn.setConnectTimeout(60000);
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Referer", task.downloadTask.url);
			// Resumes partway through the range: with startOffset 1000, offset 200 and endOffset
			// 1999, the header is bytes=1200-1999.
			conn.setRequestProperty("Range", "bytes=" + (task.downloadTask.startOffset + task.downloadTask.offset) + "-" + task.downloadTask.endOffset);
			conn.setRequestProperty("Connection", "Keep-Alive");
			
			File file = new File(task.downloadTask.saveDir, task.downloadTask.fileName);
			// Offset 0 means a fresh start, so any old file is replaced instead of being appended
			// to.
			if (task.downloadTask.offset == 0 && file.exists()) {
				file.delete();
				file.createNewFile();
			} 
			task.downloadedBytes = task.downloadTask.offset;
			is = conn.getInputStream();
			fos = new FileOutputStream(file, true);
			channel = fos.getChannel();
	
			channel.position(task.downloadedBytes);
			long previousTime = System.currentTimeMillis();
			byte[] buffer = new byte[512 * 1024];
			
			do {
				if(!task.running) {
					break;
				}
				
				int length = is.read(buffer, 0, 512 * 1024);
				if (length == -1) 
					break;
				
				channel.write(ByteBuffer.wrap(buffer, 0, length));
				task.downloadTask.offset += length;
				task.addProgress(length);
				
				// Listener calls are limited to at most one per 50 ms; the call after the loop
				// reports the final count.
				int gap = (int)(System.currentTimeMillis() - previousTime);
				if (gap >= 50) { //at least 50 milliseconds passed, update UI once
					if (listener != null) {
						listener.onProgress(task.downloadedBytes, task.fileInfo);
					}
					previousTime = System.currentTimeMillis();
				}
				
			} while (true);
			
			fos.close();
			channel.close();
			is.close();
			
			if (listener != null) {
				String str = "--------mDownloadSize-------------" + task.downloadedBytes;
				CommonUtils.logDebug(str);
				listener.onProgress(task.downloadedBytes, task.fileInfo);
			}
		} catch (Exception localException) {
			CommonUtils.logDebug("download exception, url:" + task.url);
			
			// Uses the same message code and URL key as the no-network path in DownloadManager.
			Message msg = AppState.getInstance2().getHandler().obtainMessage(16773129);
			msg.getData().putString("URL", task.downloadTask.url);
			
			// The space check runs first, so even a SocketException whose message contains space
			// or ENOSPC is reported as a full disk.
			if (!TextUtils.isEmpty(localException.getMessage()) &&
					((localException.getMessage().toUpperCase().indexOf("ENOSPC") != -1) || (localException.getMessage().toLowerCase().indexOf("space") != -1))) {
				msg.obj = task.context.getString(R.string.download_fault_nospace);
			} else if (localException instanceof SocketException) {
				msg.obj = task.context.getString(R.string.download_fault_socket);
			} else if (localException instanceof MalformedURLException) {
				msg.obj = task.context.getString(R.string.download_fault_url, task.downloadTask.url);
			} else {
				msg.obj = task.context.getString(R.string.download_fault_other, localException.getMessage());
			}
			
			msg.sendToTarget();
			localException.printStackTrace();
		} finally {
			closeQuietly(channel);
			closeQuietly(fos);
			closeQuietly(is);
			if (conn != null) {
				conn.disconnect();
			}
		}
		
		// Reached after success or after a caught exception, so the owner sees the download as no
		// longer running either way.
		task.running = false;
	}
	
	/**
	 * Closes c if it is not null and ignores IOException, so the cleanup of the later streams
	 * still runs.
	 */
	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}
}
