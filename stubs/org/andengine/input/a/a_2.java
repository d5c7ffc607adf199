package org.andengine.input.a;

/** Stand-in for AndEngine's TouchEvent: an action at a scene point. */
public class a_2 {
	public static final int DOWN = 0, UP = 1, MOVE = 2, CANCEL = 3;
	public final int action;
	public final float x, y;

	public a_2(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public boolean f() { return action == DOWN; }
	public boolean g() { return action == UP; }
	public boolean i() { return action == CANCEL; }
}
