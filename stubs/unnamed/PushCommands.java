// Stand-in for the Xiaomi push SDK's client calls: registering, setting an alias and subscribing
// to a topic are answered at once with result code 0, handed on the main thread to every
// receiver of this app that extends PushMessageReceiver, as the push service would answer.
// The alias and topics set are kept, as the push service keeps them (getAllAlias, getAllTopic).
// Nothing leaves the device, and no messages are ever pushed.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PushCommands {
    private static final String TAG = "PushCommands";
    private static final String COMMAND_REGISTER = "register";
    private static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_SUBSCRIBE_TOPIC = "subscribe-topic";
    public static final String COMMAND_UNSUBSCRIBE_TOPIC = "unsubscribe-topic";

    private static final Set<String> ALIASES = new LinkedHashSet<String>();
    private static final Set<String> TOPICS = new LinkedHashSet<String>();

    private PushCommands() {
    }

    static synchronized void forget() {
        ALIASES.clear();
        TOPICS.clear();
    }

    public static synchronized List<String> getAllAlias(Context context) {
        return new ArrayList<String>(ALIASES);
    }

    public static synchronized List<String> getAllTopic(Context context) {
        return new ArrayList<String>(TOPICS);
    }

    /** Registers; the answer carries a registration id made from the app id and package. */
    public static void initialize(Context context, String appId, String appKey) {
        answer(context, COMMAND_REGISTER, "regid-" + appId + "-" + context.getPackageName());
    }

    public static void setAlias(Context context, String alias, String category) {
        synchronized (PushCommands.class) {
            ALIASES.add(alias);
        }
        answer(context, COMMAND_SET_ALIAS, alias);
    }

    /** Subscribes to one topic. */
    public static void setTags(Context context, String topic, String category) {
        synchronized (PushCommands.class) {
            TOPICS.add(topic);
        }
        answer(context, COMMAND_SUBSCRIBE_TOPIC, topic);
    }

    private static void answer(Context context, String command, String argument) {
        final Context app = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        final PushCommandResult result = new PushCommandResult(command,
                Collections.singletonList(argument), 0, null);
        ActivityInfo[] receivers;
        try {
            receivers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_RECEIVERS).receivers;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (receivers == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (ActivityInfo info : receivers) {
            final Class<?> cls;
            try {
                cls = Class.forName(info.name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (!PushMessageReceiver.class.isAssignableFrom(cls)) {
                continue;
            }
            main.post(new Runnable() {
                public void run() {
                    Intent intent = new Intent().setClassName(app, cls.getName());
                    intent.putExtra(PushMessageReceiver.EXTRA_COMMAND_RESULT, result);
                    try {
                        ((PushMessageReceiver) cls.newInstance()).onReceive(app, intent);
                    } catch (InstantiationException e) {
                        Log.e(TAG, "cannot create " + cls.getName(), e);
                    } catch (IllegalAccessException e) {
                        Log.e(TAG, "cannot create " + cls.getName(), e);
                    }
                }
            });
        }
    }
}
