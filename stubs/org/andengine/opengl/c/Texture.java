package org.andengine.opengl.c;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.BitmapFactory;

/** Stand-in for AndEngine's ITexture: a sized image the manager loads and unloads. Nothing reaches a GPU. */
public class Texture {
	private final TextureManager manager;
	protected int width, height;

	public Texture(TextureManager manager, int width, int height) {
		this.manager = manager;
		this.width = width;
		this.height = height;
	}

	public int width() { return width; }
	public int height() { return height; }
	public void f() { manager.loaded.add(this); }
	public void g() { manager.loaded.remove(this); }

	/** Width and height of the image in the stream, read from its header. */
	public static int[] size(InputStream in) throws IOException {
		try (InputStream stream = in) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(stream, null, options);
			if (options.outWidth <= 0) {
				throw new IOException("not an image");
			}
			return new int[] {options.outWidth, options.outHeight};
		}
	}
}
