/*
 * Starts file downloads and keeps each started FileDownloader in a list, so that a later call with
 * a matching url can stop it. The download method checks its inputs, the storage and the network.
 * It then cancels any tracked downloader for the same path and creates and starts a new one. The
 * cancel method can also be called on its own.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.seldaro.luobo2gl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadManager {
	private final List downloads;
	private Context context;
	
	public DownloadManager(Context context) { 
		downloads = new ArrayList();
		this.context = context;
	}
	
	/**
	 * Returns -1 when an argument is empty or null, when storage is not mounted or when the
	 * network type is negative; otherwise it returns 1 if start succeeded and 0 if not.
	 */
	public int download(DownloadProgressListener listener, String pic_save_path, String save_folder, DownloadRequest task) {
		int result = -1;
		if (TextUtils.isEmpty(pic_save_path) || TextUtils.isEmpty(save_folder) || task == null || 
				!CommonUtils.isExternalStorageMounted()) 
			return result;
		
		final int type  = NetworkUtils.getNetworkType(context);
		if(type < 0) {
			Message msg = AppState.getInstance2().getHandler().obtainMessage(16773129);
			msg.getData().putString("URL", pic_save_path);
			msg.obj = AppState.getInstance2().getContext().getString(R.string.download_fault_socket);
			msg.sendToTarget();
			
			return result;
		}
		
		// Force-stops and drops an earlier downloader whose url matches pic_save_path before the
		// new one is added.
		cancel(pic_save_path, true);
		
		FileDownloader localFileDownloader = new FileDownloader(context, 4, pic_save_path, save_folder, task);
		downloads.add(localFileDownloader);
		
		result = localFileDownloader.start(listener) ? 1 : 0;
		
		return result;
	}
	
	public void cancel(String url, boolean force) {
		if(TextUtils.isEmpty(url))
			return;
		
		Iterator iterator = downloads.iterator();
		FileDownloader filedownloader;
		// Only the first matching downloader is stopped and removed; with no match, the method
		// returns without doing anything.
		do {
			if(!iterator.hasNext()) {
				return;
			}
			filedownloader = (FileDownloader)iterator.next();
		} while(!url.equals(filedownloader.url));
		
		filedownloader.stop(force);
		downloads.remove(filedownloader);
	}
}
