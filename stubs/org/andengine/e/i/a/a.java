package org.andengine.e.i.a;

/** Stand-in for AndEngine's TexturePackParseException. */
public class a extends Exception {
	public a(String message, Throwable cause) { super(message, cause); }
}
