/*
 * Marker interface; the kid list base casts its component to it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list;

public interface KidListEntryPoint {
}
