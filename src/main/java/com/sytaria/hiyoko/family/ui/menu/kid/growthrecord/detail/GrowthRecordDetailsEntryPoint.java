/*
 * Marker interface; the fragment base casts its component to it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail;

public interface GrowthRecordDetailsEntryPoint {
}
