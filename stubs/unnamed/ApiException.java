// Stand-in for the share helpers' error: an exception with a message.
package unnamed;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public ApiException(String message) {
        super(message);
    }
}
