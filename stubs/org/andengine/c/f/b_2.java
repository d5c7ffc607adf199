package org.andengine.c.f;

/** Stand-in for AndEngine's Text: a string whose width is measured with its font. */
public class b_2 extends org.andengine.c.c_2 {
	private final org.andengine.opengl.a.a_2 font;
	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, 0, 0);
		this.font = font;
		a(text);
	}

	public void a(CharSequence text) {
		this.text = text;
		width = font.measure(text.toString());
		height = font.lineHeight();
	}

	public CharSequence getText() { return text; }
}
