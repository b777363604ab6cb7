package unnamed;

/**
 * Owns the controller that a DelayedActionRunnable drives after its delay.
 */
class DelayedActionOwner {
	Controller controller;

	interface Controller {
		void animateIn(boolean animate);

		void animateOut(boolean animate);

		void reset(boolean animate);
	}
}
