/*
 * Marker type the timeline injector casts its generated component to.
 */
package com.sytaria.hiyoko.family.ui.timeline;

public interface TimelineFragmentComponent {
}
