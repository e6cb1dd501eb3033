/*
 * Empty final class in the timeline package; it declares no members.
 */
package com.sytaria.hiyoko.family.ui.timeline;

public final class TimelineEventSupport {
}
