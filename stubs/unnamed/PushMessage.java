// Stand-in for the Xiaomi push SDK's message: id, topic, alias and content, as handed to
// PushMessageReceiver.onReceiveMessage.
package unnamed;

import java.io.Serializable;

/**
 * Carries only four fields, unlike the Xiaomi SDK's message, which also holds title, description
 * and extras.
 */
public class PushMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String messageId;
    private final String topic;
    private final String alias;
    private final String content;

    public PushMessage(String messageId, String topic, String alias, String content) {
        this.messageId = messageId;
        this.topic = topic;
        this.alias = alias;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "messageId={" + messageId + "}, topic={" + topic + "}, alias={" + alias
                + "}, content={" + content + "}";
    }
}
