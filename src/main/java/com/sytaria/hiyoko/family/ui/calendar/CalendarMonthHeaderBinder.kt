/*
 * Binds month headers so each one shows short day-of-week names from Sunday to Saturday in the
 * device's first locale. The header's children are read in order as TextViews. The header's tag
 * marks a view whose labels are already set, so later binds of the same view skip the work.
 */
package com.sytaria.hiyoko.family.ui.calendar

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import java.time.DayOfWeek
import java.time.format.TextStyle

class CalendarMonthHeaderBinder : MonthHeaderFooterBinder<CalendarHeaderViewHolder> {

    /**
     * Computed once per binder: seven days from Sunday to Saturday, indexed by child position.
     */
    private val daysOfWeek: List<DayOfWeek> by lazy {
        com.kizitonwose.calendar.core.daysOfWeek(DayOfWeek.SUNDAY)
    }

    override fun create(view: View): CalendarHeaderViewHolder {
        return CalendarHeaderViewHolder(view)
    }

    override fun bind(container: CalendarHeaderViewHolder, data: CalendarMonth) {
        val root = container.binding.root
        // The day-of-week labels are set only once per header view
        if (root.tag == null) {
            val configuration = root.resources.configuration
            // locales[0] needs API 24 (N); older releases only offer the deprecated single locale.
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.locales[0]
            } else {
                @Suppress("DEPRECATION")
                configuration.locale
            }
            // Only whether the tag is non-null is checked; the stored month is never read back
            // here.
            root.tag = data.yearMonth
            // Child i gets day i, so the first label shows Sunday.
            for ((index, textView) in (root as ViewGroup).children.map { it as TextView }.withIndex()) {
                textView.text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, locale)
            }
        }
    }
}
