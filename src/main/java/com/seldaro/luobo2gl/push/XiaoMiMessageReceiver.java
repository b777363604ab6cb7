/*
 * Records the outcome of push-SDK commands and shows incoming push messages. onCommandResult
 * copies the arguments of known commands into fields: one argument for register, alias and topic
 * commands, two for accept-time. It also reports registration to PushHelper. Result code and
 * reason are stored for every command, whether matched or not. onReceiveMessage keeps the message
 * id and its topic or alias, then passes the content to PushHelper.showPush along with whether
 * this app's package owns the top activity.
 */
package com.seldaro.luobo2gl.push;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.PushCommandResult;
import unnamed.PushCommands;
import unnamed.MemoryUtil;
import unnamed.PushHelper;
import unnamed.PushMessage;

public class XiaoMiMessageReceiver extends PushMessageReceiver
{
    private String mRegId;
    private String mAlias;
    private String mTopic;

    private String mStartTime;
    private String mEndTime;
    /**
     * -1 until the first command result arrives.
     */
    private long mResultCode = -1;
    private String mReason;
    private String messageId;

    @Override
    public void onCommandResult(Context context, PushCommandResult message)
    {
        CommonUtils.logDebug(
                "XiaoMiMessageReceiver", "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // With null arguments, only the result code and reason below change.
        if (arguments != null)
        {
            if ("register".equals(command) && arguments
                    .size() == 1)
            {
                mRegId = arguments.get(0);
                // A registration carrying exactly one argument, the id, is reported to PushHelper.
                PushHelper.reportInit(context);
            }
            else if ("set-alias".equals(command) && arguments
                    .size() == 1)
            {
                // Setting and unsetting both store the alias argument.
                mAlias = arguments.get(0);
            }
            else if ("unset-alias".equals(command) && arguments
                    .size() == 1)
            {
                mAlias = arguments.get(0);
            }
            else if (PushCommands.COMMAND_SUBSCRIBE_TOPIC.equals(command)
                     && arguments.size() == 1)
            {
                mTopic = arguments.get(0);
            }
            else if (PushCommands.COMMAND_UNSUBSCRIBE_TOPIC.equals(command)
                     && arguments.size() == 1)
            {
                mTopic = arguments.get(0);
            }
            else if ("accept-time".equals(command)
                     && arguments.size() == 2)
            {
                // accept-time carries a start and an end, in that order.
                mStartTime = arguments.get(0);
                mEndTime = arguments.get(1);
            }
        }
        mResultCode = message.getResultCode();
        mReason = message.getReason();
    }

    @Override
    public void onReceiveMessage(Context context, PushMessage message)
    {
        CommonUtils.logDebug(
                "XiaoMiMessageReceiver", "onReceiveMessage is called. " + message.toString());
        messageId = message.getMessageId();
        // A topic takes precedence; the alias is read only when the topic is null or empty.
        if (!TextUtils.isEmpty(message.getTopic()))
        {
            mTopic = message.getTopic();
        }
        else if (!TextUtils.isEmpty(message.getAlias()))
        {
            mAlias = message.getAlias();
        }
        // Shown regardless of whether a topic or alias was present: opened at once while the app
        // is on top, posted as a notification otherwise.
        PushHelper.showPush(context, message.getContent(), context.getPackageName()
                .equals(MemoryUtil.getTopTask(context).topActivity.getPackageName()));
        return;
    }

}
