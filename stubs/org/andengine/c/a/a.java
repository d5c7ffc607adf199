package org.andengine.c.a;

/** Stand-in for AndEngine's AlphaModifier. */
public class a extends Timed {
	private final float from, to;

	public a(float duration, float from, float to) {
		super(duration, null, null);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(org.andengine.c.c_2 entity, float part) { entity.c(between(from, to, part)); }
}
