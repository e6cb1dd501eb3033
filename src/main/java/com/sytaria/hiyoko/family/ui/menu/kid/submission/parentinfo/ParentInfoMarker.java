/*
 * Final class with no members; it holds no data or logic.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

public final class ParentInfoMarker {
}
