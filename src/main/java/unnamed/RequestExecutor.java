package unnamed;

/**
 * Base of the transports that carry requests to the server.
 */
public abstract class RequestExecutor {
}
