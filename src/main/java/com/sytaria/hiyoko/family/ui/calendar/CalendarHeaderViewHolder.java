/*
 * Binds the calendar header by looking up seven legend text views in order inside the given view
 * and holding them in a layout binding. Any missing view aborts construction with an exception.
 */
package com.sytaria.hiyoko.family.ui.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.ViewContainer;
import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.databinding.LayoutCalendarHeaderBinding;

public final class CalendarHeaderViewHolder extends ViewContainer {
    public final LayoutCalendarHeaderBinding binding;

    public CalendarHeaderViewHolder(View view) {
        super(view);
        // id is advanced before each lookup, so when one fails it still holds that view's id: if
        // calendarLegend1 to 3 exist but calendarLegend4 is missing, the message names
        // calendarLegend4.
        int id = R.id.calendarLegend1;
        TextView legend1 = (TextView) ViewBindings.findChildViewById(view, id);
        if (legend1 != null) {
            id = R.id.calendarLegend2;
            TextView legend2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (legend2 != null) {
                id = R.id.calendarLegend3;
                TextView legend3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (legend3 != null) {
                    id = R.id.calendarLegend4;
                    TextView legend4 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (legend4 != null) {
                        id = R.id.calendarLegend5;
                        TextView legend5 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (legend5 != null) {
                            id = R.id.calendarLegend6;
                            TextView legend6 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (legend6 != null) {
                                id = R.id.calendarLegend7;
                                TextView legend7 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (legend7 != null) {
                                    // Reached only when all seven legends were found; the root
                                    // view must also be a ConstraintLayout, or the cast throws.
                                    binding = new LayoutCalendarHeaderBinding((ConstraintLayout) view, legend1, legend2,
                                            legend3, legend4, legend5, legend6, legend7);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message, and
        // the NullPointerException leaves the holder unbuilt.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
