// Stand-in for the WeChat SDK's base request: command type and transaction id in a Bundle.
package unnamed;

import android.os.Bundle;

public abstract class BaseRequest {
    static final String KEY_COMMAND_TYPE = "_wxapi_command_type";
    static final String KEY_TRANSACTION = "_wxapi_basereq_transaction";

    public String transaction;

    public abstract int getType();

    abstract boolean checkArgs();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_COMMAND_TYPE, getType());
        bundle.putString(KEY_TRANSACTION, transaction);
    }

    public void fromBundle(Bundle bundle) {
        transaction = bundle.getString(KEY_TRANSACTION);
    }
}
