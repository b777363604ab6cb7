package unnamed;

/**
 * Marks a screen that opened the login dialog; LoginDialog keeps it but calls nothing on it.
 */
public interface DialogCallback {
}
