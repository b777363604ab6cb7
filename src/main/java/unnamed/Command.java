package unnamed;

/**
 * A command that travels on the wire under a numeric code.
 */
public interface Command
{
  int getCode();
}
