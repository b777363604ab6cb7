package unnamed;

/**
 * Turns a wire code back into its command.
 */
public interface CommandFactory
{
  Command createCommand(int productId, int code);
}
