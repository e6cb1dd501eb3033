/*
 * Holds a 16f margin constant for the timeline event paging adapter.
 */
package com.sytaria.hiyoko.family.ui.timeline;

public final class TimelineEventPagingAdapterKt {
    public static final float MARGIN_16 = 16.0f;
}
