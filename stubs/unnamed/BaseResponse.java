// Stand-in for the WeChat SDK's base response: the error code of an answered request.
package unnamed;

import android.os.Bundle;

public class BaseResponse {
    static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";

    public int errCode;

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
    }
}
