/*
 * Runnable that drives the owner's controller when run: with enable set it calls animateIn when
 * reverse is true and animateOut when it is false, otherwise it calls reset, and every call passes
 * false.
 */
package unnamed;

class DelayedActionRunnable implements Runnable {
	private final boolean enable;
	private final boolean reverse;
	final DelayedActionOwner owner;

	DelayedActionRunnable(DelayedActionOwner paramOwner, boolean paramBoolean1,
			boolean paramBoolean2) {
		owner = paramOwner;
		enable = paramBoolean1;
		reverse = paramBoolean2;
	}

	public void run() {
		if (enable)
			if (reverse) {
				owner.controller.animateIn(false);
			} else {
				owner.controller.animateOut(false);
			}
		else
			owner.controller.reset(false);
	}
}
