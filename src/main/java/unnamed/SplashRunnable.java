/*
 * Posted by SplashView after its first draw; it runs finishSplash.
 */
package unnamed;

class SplashRunnable implements Runnable {
  SplashRunnable(SplashView splashview) {
    super();
    owner = splashview;
  }

  public void run() {
    owner.finishSplash();
  }

  final SplashView owner;
}
