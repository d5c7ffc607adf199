package org.andengine.e.f;

import java.util.Random;

/** Stand-in for AndEngine's MathUtils. */
public class a {
	private static final Random RANDOM = new Random();

	/** A random whole number from min to max, both ends included. */
	public static int a(int min, int max) { return min + RANDOM.nextInt(max - min + 1); }
}
