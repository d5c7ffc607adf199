/*
 * Timer callback that sets pauseScene to MenuState.END; AdShowListener creates it with a 0.8 timer
 * after reshuffling the board.
 */
package com.dorronor.fifthtag;

class EndTransitionCallback implements org.andengine.b.b.b.a {

	final AdShowListener owner;

	EndTransitionCallback(final AdShowListener adShowListener) {
		owner = adShowListener;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		owner.owner.activity.pauseScene.setState(MenuState.END);
	}
}
