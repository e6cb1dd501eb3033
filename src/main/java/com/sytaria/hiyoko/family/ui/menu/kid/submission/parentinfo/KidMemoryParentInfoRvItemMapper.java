/*
 * Exposes one shared instance through INSTANCE and declares no behaviour of its own.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

public final class KidMemoryParentInfoRvItemMapper {
	public static final int $stable = 0;

	public static final KidMemoryParentInfoRvItemMapper INSTANCE = new KidMemoryParentInfoRvItemMapper();
}
