package org.andengine.e.g.a;

/** Stand-in for one of AndEngine's ease functions: starts slow and speeds up. */
public class a implements Ease {
	private static final a INSTANCE = new a();

	public static a a() { return INSTANCE; }

	@Override
	public float apply(float part) { return part * part; }
}
