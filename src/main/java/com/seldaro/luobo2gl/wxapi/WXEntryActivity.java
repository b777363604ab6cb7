/*
 * Shares a webpage link through the WeChat SDK, or reports the result when WeChat calls back into
 * this activity. onCreate reads the title, description and url extras, creates and registers the
 * API handler, and passes the launch intent to handleIntent. When handleIntent returns false,
 * shareWebpage builds a webpage message and sends it. Later callbacks arrive through onNewIntent
 * and end in onResponse, which shows a toast for the error code. The share path and onResponse
 * both finish the activity.
 */
package com.seldaro.luobo2gl.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.seldaro.luobo2gl.R;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.ByteArrayOutputStream;

import unnamed.ApiFactory;
import unnamed.ApiHandler;
import unnamed.AppState;
import unnamed.BaseRequest;
import unnamed.BaseResponse;
import unnamed.ResponseListener;
import unnamed.SendMessageRequest;

public class WXEntryActivity extends Activity implements ResponseListener {
    private ApiHandler wxApi;
    private String title;
    private String description;
    private String url;
    
    /**
     * finish() runs on both branches, so the activity closes right after the request is handed to
     * WeChat or after the not-installed toast.
     */
    private void shareWebpage() {
        if (!wxApi.isReady()) {
            Toast.makeText(this, "没有安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            msg.thumbData = loadThumbBytes(R.drawable.icon, true);

            SendMessageRequest req = new SendMessageRequest();
            // The current time in milliseconds, as a string, tags this request as its transaction
            // id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.mediaMessage = msg;
            req.scene = 1;

            wxApi.sendRequest(req);
        }
        finish();
    }

    /**
     * Decodes the drawable, compresses it losslessly to PNG (the quality 100 does not affect PNG)
     * and returns the bytes. When recycle is true the bitmap is freed. When decoding runs out of
     * memory, the shared image cache is cleared.
     */
    private byte[] loadThumbBytes(int thumbResId, boolean recycle) {
        Bitmap bmp = null;
        
        try {
            bmp = BitmapFactory.decodeResource(getResources(), thumbResId);
        } catch (OutOfMemoryError e) {
            AppState.getInstance2().clearImageCache();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);

        // Recycling comes after compress because the pixels must still be readable while they are
        // written to the stream.
        if (recycle) {
            bmp.recycle();
        }

        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity);
        
        title = getIntent().getStringExtra("title");
        description = getIntent().getStringExtra("description");
        url = getIntent().getStringExtra("url");
        
        wxApi = ApiFactory.create(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // A false return starts a new share; when the handler returns true, it has taken the
        // intent, and the result is delivered to onResponse.
        if (!wxApi.handleIntent(getIntent(), this)) {
            shareWebpage();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent rather than the launch
        // intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }
    
    @Override
    public void onRequest(BaseRequest paramBaseRequest) {
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // A result of 0 means no toast. Case -2 leaves it at 0, so a user cancel closes the
        // activity silently.
        int result = 0;

        switch (resp.errCode) {
        case 0: // success
            result = R.string.share_success;
            break;
        case -2: // cancelled by the user, no message
            break;
        case -4: // authorization denied
            result = R.string.share_deny;
            break;
        default:
            result = R.string.share_unknown;
            break;
        }

        if (result != 0) {
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        }

        finish();
    }

}
