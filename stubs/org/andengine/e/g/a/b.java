package org.andengine.e.g.a;

/** Stand-in for one of AndEngine's ease functions: starts fast and slows down. */
public class b implements Ease {
	private static final b INSTANCE = new b();

	public static b a() { return INSTANCE; }

	@Override
	public float apply(float part) { return 1 - (1 - part) * (1 - part); }
}
