package org.andengine.opengl.a;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

import android.content.res.AssetManager;

/** Stand-in for AndEngine's FontFactory: reads the typeface from the assets. */
public class b {
	/**
	 * Unlike AndEngine, builds no texture; width, height and colour go unused.
	 */
	public static a_2 a(FontManager fonts, org.andengine.opengl.c.TextureManager textures, int width, int height,
			AssetManager assets, String path, float size, boolean antialias, int colour) {
		try (InputStream in = assets.open(path)) {
			return new a_2(fonts, Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(size), antialias);
		} catch (IOException | FontFormatException e) {
			throw new IllegalArgumentException("Font asset not found or not a font: " + path, e);
		}
	}
}
