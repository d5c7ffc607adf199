package org.andengine.c.a;

import org.andengine.e.g.a.Ease;

/** Stand-in for AndEngine's ScaleModifier. */
public class j extends Timed {
	private final float from, to;

	public j(float duration, float from, float to) { this(duration, from, to, null, null); }
	public j(float duration, float from, float to, Ease ease) { this(duration, from, to, null, ease); }

	public j(float duration, float from, float to, f listener, Ease ease) {
		super(duration, listener, ease);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(org.andengine.c.c_2 entity, float part) { entity.b(between(from, to, part)); }
}
