package com.dorronor.fifthtag;

/**
 * Runnable wrapping a single call to gamesClient.signIn(), for posting to a thread.
 */
class GamesSignInRunnable implements Runnable {

	final GameActivity owner;

	GamesSignInRunnable(final GameActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.gamesClient.signIn();
	}
}
