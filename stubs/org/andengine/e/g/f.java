package org.andengine.e.g;

import org.andengine.c.c_2;

/** Stand-in for AndEngine's IModifier: a change an entity goes through over time. */
public abstract class f {
	protected org.andengine.c.a.f listener;
	private boolean started, finished;

	public boolean isFinished() { return finished; }

	/** Runs seconds of this modifier on the entity; returns the seconds left over once it ends. */
	public float update(float seconds, c_2 entity) {
		if (finished) {
			return seconds;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.b(this, entity);
			}
		}
		float left = step(seconds, entity);
		if (left >= 0) {
			finished = true;
			if (listener != null) {
				listener.a(this, entity);
			}
		}
		return left;
	}

	/** Applies seconds more; returns the seconds left once finished, or a negative number while running. */
	protected abstract float step(float seconds, c_2 entity);

	public void reset() {
		started = false;
		finished = false;
	}
}
