// Stand-in for the Xiaomi push SDK's receiver base class: onReceive hands a command result or a
// message carried by the intent to onCommandResult or onReceiveMessage.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import unnamed.PushCommandResult;
import unnamed.PushMessage;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_COMMAND_RESULT = "push_command_result";
    public static final String EXTRA_MESSAGE = "push_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable result = intent.getSerializableExtra(EXTRA_COMMAND_RESULT);
        if (result instanceof PushCommandResult) {
            onCommandResult(context, (PushCommandResult) result);
        }
        Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof PushMessage) {
            onReceiveMessage(context, (PushMessage) message);
        }
    }

    public void onCommandResult(Context context, PushCommandResult result) {
    }

    public void onReceiveMessage(Context context, PushMessage message) {
    }
}
