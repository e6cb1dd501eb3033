/*
 * Stateless empty class; GrowthRecordDetailsFragmentDirections keeps one shared instance in
 * Companion.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail;

public final class GrowthRecordDetailsDirectionsCompanion {
}
