package org.andengine.e.i;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.content.res.AssetManager;
import android.util.Xml;

/**
 * Stand-in for AndEngine's TexturePackLoader: reads a texture pack XML, its texture element
 * (file) and textureregion elements (id, x, y, width, height).
 */
public class b {
	private final AssetManager assets;
	private final org.andengine.opengl.c.TextureManager manager;

	public b(AssetManager assets, org.andengine.opengl.c.TextureManager manager) {
		this.assets = assets;
		this.manager = manager;
	}

	public a_2 a(String xmlPath, String assetBase) throws org.andengine.e.i.a.a {
		try (InputStream in = assets.open(xmlPath)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			org.andengine.opengl.c.Texture texture = null;
			j library = new j();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				// Only the file is read, for the size; AndEngine also reads the texture's options
				// here.
				if (parser.getName().equals("texture")) {
					int[] size = org.andengine.opengl.c.Texture.size(assets.open(assetBase + parser.getAttributeValue(null, "file")));
					texture = new org.andengine.opengl.c.Texture(manager, size[0], size[1]);
				} else if (parser.getName().equals("textureregion")) {
					// Rotated and trimmed attributes are ignored here, unlike AndEngine's regions,
					// which keep them.
					library.put(new i(texture, number(parser, "id"), number(parser, "x"), number(parser, "y"),
							number(parser, "width"), number(parser, "height")));
				}
			}
			return new a_2(texture, library);
		} catch (IOException | XmlPullParserException | RuntimeException e) {
			throw new org.andengine.e.i.a.a("Could not read texture pack " + xmlPath, e);
		}
	}

	private static int number(XmlPullParser parser, String attribute) {
		return Integer.parseInt(parser.getAttributeValue(null, attribute));
	}
}
