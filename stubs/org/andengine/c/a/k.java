package org.andengine.c.a;

import org.andengine.c.c_2;

/** Stand-in for AndEngine's SequenceEntityModifier: runs its parts in turn. */
public class k extends org.andengine.e.g.f {
	private final org.andengine.e.g.f[] modifiers;
	private int current;

	public k(org.andengine.e.g.f... modifiers) { this(null, modifiers); }

	public k(f listener, org.andengine.e.g.f... modifiers) {
		this.listener = listener;
		this.modifiers = modifiers;
	}

	@Override
	protected float step(float seconds, c_2 entity) {
		float left = seconds;
		while (current < modifiers.length) {
			left = modifiers[current].update(left, entity);
			if (!modifiers[current].isFinished()) {
				return -1;
			}
			current++;
		}
		return left;
	}

	@Override
	public void reset() {
		super.reset();
		current = 0;
		for (org.andengine.e.g.f modifier : modifiers) {
			modifier.reset();
		}
	}
}
