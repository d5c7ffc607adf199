package org.andengine.c.e;

/** Stand-in for AndEngine's Sprite: an entity showing a texture region; a touch area that takes nothing. */
public class e extends org.andengine.c.c_2 implements org.andengine.c.c.d {
	public final org.andengine.opengl.c.d.b region;
	public int blendSource, blendDestination;

	public e(float x, float y, float width, float height, org.andengine.opengl.c.d.b region,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height);
		this.region = region;
	}

	public void b(int source, int destination) {
		blendSource = source;
		blendDestination = destination;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return false;
	}
}
