package org.andengine.e.i;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndEngine's TexturePackTextureRegionLibrary: a pack's regions by id. */
public class j {
	private final Map<Integer, i> regions = new HashMap<>();

	void put(i region) { regions.put(region.id, region); }

	public i a(int id) { return regions.get(id); }
}
