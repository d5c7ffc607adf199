package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for AndEngine's DurationEntityModifier: applies its change by the eased part of its duration. */
abstract class Timed extends org.andengine.e.g.f {
	private final float duration;
	private final org.andengine.e.g.a.Ease ease;
	private float elapsed;

	Timed(float duration, f listener, org.andengine.e.g.a.Ease ease) {
		this.duration = duration;
		this.listener = listener;
		this.ease = ease;
	}

	/**
	 * Returns the seconds left past its end, or -1 while still running; AndEngine's onUpdate
	 * returns the seconds it used instead.
	 */
	@Override
	protected float step(float seconds, c_2 entity) {
		elapsed += seconds;
		if (elapsed >= duration) {
			float left = elapsed - duration;
			elapsed = duration;
			apply(entity, 1);
			return left;
		}
		float part = elapsed / duration;
		apply(entity, ease == null ? part : ease.apply(part));
		return -1;
	}

	static float between(float from, float to, float part) { return from + (to - from) * part; }

	protected abstract void apply(c_2 entity, float part);

	@Override
	public void reset() {
		super.reset();
		elapsed = 0;
	}
}
