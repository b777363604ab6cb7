package unnamed;

/**
 * Posted by ApplyExpertView to open the keyboard on its content field.
 */
class ShowKeyboardRunnable implements Runnable {
	final ApplyExpertView expertView;
	ShowKeyboardRunnable(ApplyExpertView applyexpertview)
	{
		super();
		expertView = applyexpertview;
	}

	public void run()
	{
		CommonUtils.showKeyboard(expertView.contentEdit);
	}
}
