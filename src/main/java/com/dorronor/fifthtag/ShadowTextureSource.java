/*
 * Opens the asset gfx/shadow.png from the owner's assets on each a() call; a failed open throws
 * IOException to the caller.
 */
package com.dorronor.fifthtag;

import java.io.IOException;
import java.io.InputStream;

class ShadowTextureSource implements org.andengine.e.a.d.a.a {

	final GameActivity owner;

	ShadowTextureSource(final GameActivity owner) {
		this.owner = owner;
	}

	@Override
	public InputStream a() throws IOException {
		return owner.getAssets().open("gfx/shadow.png");
	}
}
