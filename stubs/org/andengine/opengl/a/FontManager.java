package org.andengine.opengl.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndEngine's FontManager: keeps the fonts that are loaded. */
public class FontManager {
	public final List<a_2> loaded = new ArrayList<>();
}
