// Stand-in for the Xiaomi push SDK's command result: the command, its arguments, result code and
// reason, as handed to PushMessageReceiver.onCommandResult.
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushCommandResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String command;
    private final ArrayList<String> commandArguments;
    private final long resultCode;
    private final String reason;

    public PushCommandResult(String command, List<String> arguments, long resultCode, String reason) {
        this.command = command;
        this.commandArguments = arguments == null ? null : new ArrayList<String>(arguments);
        this.resultCode = resultCode;
        this.reason = reason;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "command={" + command + "}, resultCode={" + resultCode + "}, reason={" + reason
                + "}, commandArguments={" + commandArguments + "}";
    }
}
