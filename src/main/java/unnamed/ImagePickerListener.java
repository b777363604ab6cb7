/*
 * Handles the picker dialog choice for BbsAddView: item 0 starts the camera and item 1 opens the
 * gallery, both launched for a result from MainActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.seldaro.luobo2gl.MainActivity;

import java.io.File;

class ImagePickerListener implements
		android.content.DialogInterface.OnClickListener {

	final BbsAddView addView;
	ImagePickerListener(BbsAddView bbsaddview)
	{
		super();
		addView = bbsaddview;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		Intent intent;
		switch(which)
		{
		case 0:
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The capture path is stored on the view first, so the camera result handler can
			// compress and show that file. The output extra tells the camera where to write.
			addView.pendingPhotoPath = ImageFileCache.createCapturePath(".jpg");
			intent.putExtra("output", Uri.fromFile(new File(addView.pendingPhotoPath)));
			((MainActivity)addView.getContext()).startActivityForResult(intent, 2);
			break;

		case 1:
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			((MainActivity)addView.getContext()).startActivityForResult(intent, 3);
			break;

		default:
			break;
		}
	}
}
