package org.andengine.opengl.c.a.a;

import java.io.IOException;

import android.content.Context;
import android.util.Log;

/** Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory. */
public class b {
	/** Places the asset image into the atlas at x, y; the region takes the image's size. */
	public static org.andengine.opengl.c.d.d a(a_2 atlas, Context context, String assetPath, int x, int y) {
		int[] size = {0, 0};
		try {
			size = org.andengine.opengl.c.Texture.size(context.getAssets().open(assetPath));
		} catch (IOException e) {
			Log.e("AndEngine", "Failed loading Bitmap. AssetPath: " + assetPath, e);
		}
		atlas.sources.add(assetPath);
		return new org.andengine.opengl.c.d.d(atlas, x, y, size[0], size[1]);
	}
}
