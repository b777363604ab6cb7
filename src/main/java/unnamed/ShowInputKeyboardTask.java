/*
 * Runnable posted with a delay to reopen the keyboard on the account field.
 */
package unnamed;

class ShowInputKeyboardTask implements Runnable {
	final AccountAddView view;

	ShowInputKeyboardTask(AccountAddView accountAddView) {
		view = accountAddView;
	}

	@Override
	public void run() {
		CommonUtils.showKeyboard(view.accountEdit);
	}
}
