/*
 * Checks ApiCommand's lookup by wire code: each constant's code maps back to that same constant,
 * and codes 0, 63 and -1 give null.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ApiCommandTest
{
  @Test
  public void everyWireCodeMapsBackToItsCommand()
  {
    for (ApiCommand command : ApiCommand.values())
      assertSame(command, ApiCommand.fromCode(command.getCode()));
  }

  @Test
  public void codesOutsideTheTableGiveNull()
  {
    assertNull(ApiCommand.fromCode(0));
    assertNull(ApiCommand.fromCode(63));
    assertNull(ApiCommand.fromCode(-1));
  }
}
