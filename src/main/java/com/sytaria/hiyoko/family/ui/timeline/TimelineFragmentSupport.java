/*
 * Empty final class in the timeline package with no members or behavior.
 */
package com.sytaria.hiyoko.family.ui.timeline;

public final class TimelineFragmentSupport {
}
