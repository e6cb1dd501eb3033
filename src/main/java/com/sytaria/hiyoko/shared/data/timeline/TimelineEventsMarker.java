/*
 * Declares an empty final class with no fields or methods.
 */
package com.sytaria.hiyoko.shared.data.timeline;

public final class TimelineEventsMarker {
}
