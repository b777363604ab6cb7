/*
 * Receives the chosen menu position, or -1 on cancel, together with the caller's tag.
 */
package unnamed;

public abstract interface OnMenuItemClickListener
{
  public abstract void onMenuItemClick(int paramInt, Object paramObject);
}
