/*
 * Binds a calendar day cell by finding its day text and events icon inside the given view and
 * keeping them in a layout binding.
 */
package com.sytaria.hiyoko.family.ui.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.ViewContainer;
import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.databinding.LayoutCalendarDayBinding;

public final class CalendarDayViewHolder extends ViewContainer {
    public final LayoutCalendarDayBinding binding;

    public CalendarDayViewHolder(View view) {
        super(view);
        // id always holds the last id looked up, so the exception names the first missing view: a
        // missing events icon reports iv_events.
        int id = R.id.calendar_day_text;
        TextView dayText = (TextView) ViewBindings.findChildViewById(view, id);
        if (dayText != null) {
            id = R.id.iv_events;
            ImageView eventsIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (eventsIcon != null) {
                // The root view must be a ConstraintLayout, or this cast throws.
                binding = new LayoutCalendarDayBinding((ConstraintLayout) view, dayText, eventsIcon);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
