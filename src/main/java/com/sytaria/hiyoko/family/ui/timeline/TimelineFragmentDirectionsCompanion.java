/*
 * Empty holder referenced by the directions class's Companion field; it has no members.
 */
package com.sytaria.hiyoko.family.ui.timeline;

public final class TimelineFragmentDirectionsCompanion {
}
