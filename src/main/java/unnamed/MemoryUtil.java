/*
 * Static helpers over ActivityManager and /proc/meminfo. cleanMemory samples available memory,
 * kills the background packages of processes less important than visible (except this app's own),
 * samples again, and returns a localized message with the freed amount or a nothing-cleaned
 * message. The other helpers independently query running services, the top task, available memory
 * and total memory.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

import com.seldaro.luobo2gl.R;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class MemoryUtil {

	public static String cleanMemory(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
		long mem1 = getAvailableMemory(context);
		if (processList != null) {
			for (int i = 0; i < processList.size(); i++) {
				ActivityManager.RunningAppProcessInfo mInfo = processList.get(i);
				// Larger importance values mean less important, so foreground and visible
				// processes are skipped.
				if (mInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
					String[] pkgList = mInfo.pkgList;
					for (int j = 0; j < pkgList.length; j++) {
						// Any package whose name contains the app's package name is skipped, so
						// the app's own processes are not killed.
						if(pkgList[j].indexOf("com.seldaro.luobo2gl") != -1){
							continue;
						}
						manager.killBackgroundProcesses(pkgList[j]);
					}
				}
			}

		}
		long mem2 = getAvailableMemory(context);
		String noClainStr = AppState.getInstance2().getContext().getResources().getString(R.string.xf_clean_no);
		// If available memory did not rise (for example, 500MB before and 480MB after), the
		// no-clean string is returned; a 20MB gain would be formatted into the success string
		// instead.
		return mem2 - mem1 > 0 ? AppState.getInstance2().getContext().getResources().getString(R.string.xf_clean_succ, MemoryUtil.formatFileSize(context, mem2 - mem1)) : noClainStr;
	}

	public static String formatFileSize(Context context, long size) {
		return Formatter.formatFileSize(context, size);
	}

	/**
	 * 检测Service是否在运行 如果运行返回true 否则返回false
	 */
	public static boolean isServiceRunning(Context context, String className) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
		for (int i = 0; i < serviceList.size(); i++) {
			// Compares each service's process name, not its class name, against the argument.
			if (serviceList.get(i).process.equals(className)) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}

	/**
	 * 获取当前最上层的任务
	 */
	public static ActivityManager.RunningTaskInfo getTopTask(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Takes the first entry of a list of at most one task; an empty list throws.
		ActivityManager.RunningTaskInfo runningTaskInfo = am.getRunningTasks(1).get(0);
		return runningTaskInfo;
	}

	/*
	 * 获得系统可用内存，返回值以byte为单位
	 */
	public static long getAvailableMemory(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(info);
		return info.availMem;
	}

	/*
	 * 获得系统总内存
	 */
	public static long getTotalMemory(Context context) {
		String memoryPath = "/proc/meminfo";
		String memory = null;
		BufferedReader buffer = null;
		try {
			// Reads only the first line, which in /proc/meminfo is the MemTotal entry in kB.
			buffer = new BufferedReader(new FileReader(memoryPath), 8);
			memory = buffer.readLine();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (buffer != null) {
				try {
					buffer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The number lies between the colon and the first k; for example, "MemTotal: 2048000 kB"
		// yields 2048000.
		int begin = memory.indexOf(':');
		int end = memory.indexOf('k');
		memory = memory.substring(begin + 1, end).trim();
		// Multiplying by 1024L makes the product a long, so 2048000 kB becomes 2097152000 bytes
		// without int overflow.
		return Integer.parseInt(memory) * 1024L;
	}

}
