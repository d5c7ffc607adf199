package org.andengine.opengl.d;

/** Stand-in for AndEngine's VertexBufferObjectManager; there are no vertex buffers without a renderer. */
public class e {
}
