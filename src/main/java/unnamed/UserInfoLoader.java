/*
 * Fills a UserView's nickname and avatar from shared app state; it is posted to the view, so it
 * runs on that view's thread. It does nothing when AppState.sharedState is null. The avatar is
 * made visible even when no bitmap loads, and rounded corners are applied only to a bitmap that
 * did load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

class UserInfoLoader
  implements Runnable
{

  UserInfoLoader(UserView userview)
  {
      userView = userview;
  }

  public void run()
  {
    if(AppState.sharedState != null)
    {
      userView.nickNameView.setText(AppState.sharedState.getNickName());
      userView.avatarView.setVisibility(View.VISIBLE);
        // The cache file name is the connection's user id plus ".jpg"; for example, user id 42
        // reads "42.jpg".
        Bitmap bitmap = ImageFileCache.loadBitmap((new StringBuilder(String.valueOf(AppState.getInstance2().getConnection().getUserId()))).append(".jpg").toString(), 2);
      if(bitmap != null)
      {
        Bitmap newbp = CommonUtils.roundCornersWithRadius(bitmap, 50, -680888);
          userView.avatarView.setImageBitmap(newbp);
      }
    }
  }

  final UserView userView;

}
