/*
 * Puts the keyboard on HomeView's search field; posted after the search bar is made visible.
 */
package unnamed;

class FocusSearchRunnable implements Runnable {
    final HomeView home;

    FocusSearchRunnable(final HomeView homeView) {
        home = homeView;
    }

    @Override
    public void run() {
        CommonUtils.showKeyboard(home.searchInput);
    }
}
