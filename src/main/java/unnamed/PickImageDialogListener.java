/*
 * Handles the two-entry picture dialog that ReplyListView shows. Entry 0 starts the camera, which
 * writes to a new file whose path is kept in listView.picPath. Entry 1 opens the gallery picker.
 * Both results go to MainActivity under request codes 2 and 3.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.seldaro.luobo2gl.MainActivity;

import java.io.File;

class PickImageDialogListener implements DialogInterface.OnClickListener {
	
	final ReplyListView listView;
	
	PickImageDialogListener(ReplyListView listView) {
		this.listView = listView;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The path is stored before the camera starts so that the result handling in
			// ReplyListView can find the file afterwards.
			listView.picPath = ImageFileCache.createCapturePath(".jpg");
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(listView.picPath)));
			((MainActivity) listView.getContext()).startActivityForResult(intent, 2);
			break;
		case 1:
			Intent photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			photo.setType("image/*");
			((MainActivity) listView.getContext()).startActivityForResult(photo, 3);
			break;
		}
	}
}
