/*
 * Unchecked exception thrown by executeGet, carrying no message or cause.
 */
package unnamed;

public class HttpStatusException extends RuntimeException {
    public HttpStatusException() {

    }
}
