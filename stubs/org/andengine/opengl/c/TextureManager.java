package org.andengine.opengl.c;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for AndEngine's TextureManager: keeps the textures that are loaded. */
public class TextureManager {
	public final Set<Texture> loaded = new LinkedHashSet<>();
}
