package org.andengine.c.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.c.c_2;

/**
 * Stand-in for AndEngine's Scene: an entity with touch areas and one child scene. A child set
 * with modalUpdate is the only one updated; one set with modalTouch takes every touch.
 */
public class e extends c_2 {
	private final List<d> touchAreas = new ArrayList<>();
	private boolean lastRegisteredFirst;
	public boolean background = true;
	private e childScene, parentScene;
	private boolean childModalUpdate, childModalTouch;

	public void a(d area) {
		if (!touchAreas.contains(area)) {
			touchAreas.add(area);
		}
	}

	public void b(d area) { touchAreas.remove(area); }
	public void c(boolean background) { this.background = background; }
	public void O() { lastRegisteredFirst = true; }
	public boolean c() { return childScene != null; }
	public e d() { return childScene; }

	public void a(e child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		if (childScene != null) {
			childScene.parentScene = null;
		}
		childScene = child;
		child.parentScene = this;
		childModalUpdate = modalUpdate;
		childModalTouch = modalTouch;
	}

	public void P() {
		if (parentScene != null) {
			parentScene.childScene = null;
			parentScene = null;
		}
	}

	public void p() { children.sort(Comparator.comparingInt(child -> child.zIndex)); }

	@Override
	public void update(float seconds) {
		e child = childScene;
		if (child == null || !childModalUpdate) {
			super.update(seconds);
		}
		if (child != null) {
			child.update(seconds);
		}
	}

	/** Hands a touch at a scene point to the child scene, then to the touch areas that hold it. */
	public boolean touch(org.andengine.input.a.a_2 event) {
		e child = childScene;
		if (child != null && (child.touch(event) || childModalTouch)) {
			return true;
		}
		List<d> areas = new ArrayList<>(touchAreas);
		if (lastRegisteredFirst) {
			Collections.reverse(areas);
		}
		for (d area : areas) {
			c_2 entity = (c_2) area;
			if (entity.contains(event.x, event.y)) {
				float[] local = entity.sceneToLocal(event.x, event.y);
				if (area.a(event, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}
}
