package org.andengine.c.a;

import org.andengine.e.a.c.a;

/** Stand-in for AndEngine's ColorModifier. */
public class b extends Timed {
	private final a from, to;

	public b(float duration, a from, a to) {
		super(duration, null, null);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(org.andengine.c.c_2 entity, float part) {
		entity.a(between(from.red, to.red, part), between(from.green, to.green, part), between(from.blue, to.blue, part));
	}
}
