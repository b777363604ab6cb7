/*
 * Shows the soft keyboard on FeedbackView's content field. FeedbackView posts it with a 500 ms
 * delay.
 */
package unnamed;

class FocusFeedbackRunnable implements Runnable {
    final FeedbackView feedbackView;
    FocusFeedbackRunnable(FeedbackView view) {
        feedbackView = view;
    }
    public void run() {
        CommonUtils.showKeyboard(feedbackView.contentEdit);
    }
}
