package org.andengine.a.c;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import android.content.Context;

/**
 * Stand-in for AndEngine's SoundFactory: SoundPool reads files, so the asset is copied to the
 * cache folder under its asset path and loaded from there.
 */
public class b {
	public static a_2 a(SoundManager manager, Context context, String assetPath) throws IOException {
		File file = new File(context.getCacheDir(), assetPath);
		file.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(assetPath)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return new a_2(manager, manager.pool.load(file.getPath(), 1));
	}
}
