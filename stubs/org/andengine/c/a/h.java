package org.andengine.c.a;

/** Stand-in for AndEngine's MoveModifier. */
public class h extends Timed {
	private final float fromX, fromY, toX, toY;

	public h(float duration, float fromX, float fromY, float toX, float toY) {
		super(duration, null, null);
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}

	@Override
	protected void apply(org.andengine.c.c_2 entity, float part) {
		entity.b(between(fromX, toX, part), between(fromY, toY, part));
	}
}
