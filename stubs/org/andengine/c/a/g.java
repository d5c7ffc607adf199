package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for AndEngine's LoopEntityModifier, looping forever. */
public class g extends org.andengine.e.g.f {
	private final org.andengine.e.g.f modifier;

	public g(org.andengine.e.g.f modifier) { this.modifier = modifier; }

	@Override
	protected float step(float seconds, c_2 entity) {
		float left = modifier.update(seconds, entity);
		while (modifier.isFinished()) {
			modifier.reset();
			if (left <= 0 || left >= seconds) {
				break;
			}
			seconds = left;
			left = modifier.update(seconds, entity);
		}
		return -1;
	}
}
