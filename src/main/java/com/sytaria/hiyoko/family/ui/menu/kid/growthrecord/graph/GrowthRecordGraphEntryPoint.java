/*
 * Marker interface; the graph fragment base casts its component to it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph;

public interface GrowthRecordGraphEntryPoint {
}
