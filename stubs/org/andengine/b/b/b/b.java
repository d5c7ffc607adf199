package org.andengine.b.b.b;

/** Stand-in for AndEngine's TimerHandler: calls back after its seconds, again and again with autoReset. */
public class b {
	private final float seconds;
	private final boolean autoReset;
	private final a callback;
	private float elapsed;
	private boolean expired;

	public b(float seconds, boolean autoReset, a callback) {
		this.seconds = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	public void update(float passed) {
		if (autoReset) {
			elapsed += passed;
			while (elapsed >= seconds) {
				elapsed -= seconds;
				callback.a(this);
			}
		} else if (!expired) {
			elapsed += passed;
			if (elapsed >= seconds) {
				expired = true;
				callback.a(this);
			}
		}
	}
}
