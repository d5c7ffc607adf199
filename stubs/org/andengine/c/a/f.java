package org.andengine.c.a;

/** Stand-in for AndEngine's IEntityModifierListener: b when a modifier starts, a when it ends. */
public interface f {
	void b(org.andengine.e.g.f modifier, org.andengine.c.c_2 item);

	void a(org.andengine.e.g.f modifier, org.andengine.c.c_2 item);
}
