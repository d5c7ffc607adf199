package org.andengine.opengl.a;

import java.awt.Font;
import java.awt.font.FontRenderContext;

/** Stand-in for AndEngine's Font: measures text with a typeface at its size. Nothing is drawn. */
public class a_2 {
	private final FontManager manager;
	private final Font font;
	private final FontRenderContext context;

	a_2(FontManager manager, Font font, boolean antialias) {
		this.manager = manager;
		this.font = font;
		this.context = new FontRenderContext(null, antialias, true);
	}

	public void d() { manager.loaded.add(this); }
	public float measure(String text) { return (float) font.getStringBounds(text, context).getWidth(); }
	public float lineHeight() { return font.getLineMetrics("Xg", context).getHeight(); }
}
