package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for AndEngine's ParallelEntityModifier: ends when all its parts have ended. */
public class i extends org.andengine.e.g.f {
	private final org.andengine.e.g.f[] modifiers;

	public i(org.andengine.e.g.f... modifiers) { this.modifiers = modifiers; }

	@Override
	protected float step(float seconds, c_2 entity) {
		float left = seconds;
		boolean all = true;
		for (org.andengine.e.g.f modifier : modifiers) {
			if (!modifier.isFinished()) {
				float rest = modifier.update(seconds, entity);
				if (modifier.isFinished()) {
					left = Math.min(left, rest);
				}
			}
			all &= modifier.isFinished();
		}
		return all ? left : -1;
	}

	@Override
	public void reset() {
		super.reset();
		for (org.andengine.e.g.f modifier : modifiers) {
			modifier.reset();
		}
	}
}
