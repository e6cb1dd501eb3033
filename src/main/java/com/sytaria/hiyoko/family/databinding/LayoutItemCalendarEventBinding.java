/*
 * Holds a MaterialCardView root, a FlexboxLayout for recipients and two text views for an event's
 * duration and title.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public final class LayoutItemCalendarEventBinding {

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final FlexboxLayout recipientContainer;

    @NonNull
    public final TextView tvEventDuration;

    @NonNull
    public final TextView tvEventTitle;

    /**
     * This constructor is the only way to create one: with no inflate or bind, callers must find
     * and pass all four views themselves.
     */
    public LayoutItemCalendarEventBinding(
        @NonNull MaterialCardView rootView,
        @NonNull FlexboxLayout recipientContainer,
        @NonNull TextView tvEventDuration,
        @NonNull TextView tvEventTitle
    ) {
        this.root = rootView;
        this.recipientContainer = recipientContainer;
        this.tvEventDuration = tvEventDuration;
        this.tvEventTitle = tvEventTitle;
    }
}
