package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndEngine's Entity: position (the centre, y growing upward), size, scale,
 * colour, visibility, children, modifiers and update handlers. Nothing is drawn.
 */
public class c_2 {
	protected float x, y, width, height;
	public float scale = 1, alpha = 1, red = 1, green = 1, blue = 1;
	public boolean visible = true;
	public int zIndex;
	private float scaleCenterX = 0.5f, scaleCenterY = 0.5f, anchorX = 0.5f, anchorY = 0.5f;
	public c_2 parent;
	protected final List<c_2> children = new ArrayList<>();
	private final List<org.andengine.e.g.f> modifiers = new ArrayList<>();
	private final List<org.andengine.b.b.b.b> handlers = new ArrayList<>();

	public c_2() {
	}

	public c_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void a(boolean visible) { this.visible = visible; }
	public void a(int zIndex) { this.zIndex = zIndex; }
	public void a(org.andengine.e.g.f modifier) { modifiers.add(modifier); }
	public void q() { modifiers.clear(); }
	public void a(org.andengine.b.b.b.b handler) { handlers.add(handler); }
	public void b(org.andengine.b.b.b.b handler) { handlers.remove(handler); }

	public void a(org.andengine.e.a.c.a colour) {
		a(colour.red, colour.green, colour.blue);
		alpha = colour.alpha;
	}

	public void a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public org.andengine.e.a.c.a n() { return new org.andengine.e.a.c.a(red, green, blue, alpha); }
	public void c(float alpha) { this.alpha = alpha; }
	public void b(float scale) { this.scale = scale; }

	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void b(c_2 other) { b(other.x, other.y); }
	public void g(float x, float y) { scaleCenterX = x; scaleCenterY = y; }
	public void i(float x, float y) { anchorX = x; anchorY = y; }
	public float j() { return x; }
	public float k() { return y; }
	public float l() { return width; }
	public float m() { return height; }
	public c_2 o() { return children.isEmpty() ? null : children.get(0); }

	public void c(c_2 child) {
		child.parent = this;
		children.add(child);
	}

	/** One step of the update loop: handlers, modifiers, own work, then the children. */
	public void update(float seconds) {
		for (org.andengine.b.b.b.b handler : new ArrayList<>(handlers)) {
			handler.update(seconds);
		}
		for (org.andengine.e.g.f modifier : new ArrayList<>(modifiers)) {
			modifier.update(seconds, this);
			if (modifier.isFinished()) {
				modifiers.remove(modifier);
			}
		}
		onUpdate(seconds);
		for (c_2 child : new ArrayList<>(children)) {
			child.update(seconds);
		}
	}

	protected void onUpdate(float seconds) {
	}

	/** A point in the parent's space (origin at its bottom-left corner) in this entity's space. */
	private float[] fromParent(float px, float py) {
		float cx = scaleCenterX * width, cy = scaleCenterY * height;
		float lx = px - (x - anchorX * width), ly = py - (y - anchorY * height);
		return new float[] {cx + (lx - cx) / scale, cy + (ly - cy) / scale};
	}

	/** A scene point in this entity's own space, through the chain of parents. */
	public float[] sceneToLocal(float sceneX, float sceneY) {
		float[] point = parent == null ? new float[] {sceneX, sceneY} : parent.sceneToLocal(sceneX, sceneY);
		return fromParent(point[0], point[1]);
	}

	/** A point of this entity's own space in the scene: the inverse of sceneToLocal. */
	public float[] localToScene(float localX, float localY) {
		float cx = scaleCenterX * width, cy = scaleCenterY * height;
		float px = x - anchorX * width + cx + (localX - cx) * scale;
		float py = y - anchorY * height + cy + (localY - cy) * scale;
		return parent == null ? new float[] {px, py} : parent.localToScene(px, py);
	}

	public boolean contains(float sceneX, float sceneY) {
		float[] local = sceneToLocal(sceneX, sceneY);
		return local[0] >= 0 && local[0] <= width && local[1] >= 0 && local[1] <= height;
	}
}
