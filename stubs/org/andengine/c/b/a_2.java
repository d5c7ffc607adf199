package org.andengine.c.b;

/** Stand-in for AndEngine's Rectangle: a plain coloured entity. */
public class a_2 extends org.andengine.c.c_2 {
	public int blendSource, blendDestination;

	public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height);
	}

	public void b(int source, int destination) {
		blendSource = source;
		blendDestination = destination;
	}
}
