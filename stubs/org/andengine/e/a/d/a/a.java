package org.andengine.e.a.d.a;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for AndEngine's IInputStreamOpener: opens the image a texture reads. */
public interface a {
	InputStream a() throws IOException;
}
