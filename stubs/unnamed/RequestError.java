// Stand-in for the sign-in HTTP helper's error: an exception with a message.
package unnamed;

public class RequestError extends Exception {
    private static final long serialVersionUID = 1L;

    public RequestError(String message) {
        super(message);
    }
}
