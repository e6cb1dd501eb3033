/*
 * Renders the missing-punch list as two kinds of rows, a kid header and a punch row, choosing the
 * layout from the item's subclass. getItemViewType maps each item to a ViewType ordinal,
 * onCreateViewHolder turns that ordinal back into the matching holder and binding, and
 * onBindViewHolder fills a row only when holder and item kinds agree. Tapping a punch row opens a
 * Material time picker through the fragment manager the holder carries, and its confirm listener
 * is built from that holder and the item bound at that moment. Diffing runs through ListAdapter
 * with MissingPunchDiffCallback, so rows change only when submitList receives a new list.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemAttendanceKidBinding
import com.sytaria.hiyoko.family.databinding.LayoutItemAttendancePunchBinding
import java.time.format.DateTimeFormatter

/**
 * 出退席打刻漏れ申請画面における出退席一覧を表示するためのアダプターです。
 */
class MissingPunchAdapter(
    private val fragmentManager: FragmentManager,
    private val onPunchSelected: (MissingPunchItem.Punch) -> Unit,
) : ListAdapter<MissingPunchItem, MissingPunchAdapter.ViewHolder>(MissingPunchDiffCallback()) {

    /**
     * A new item subclass needs a new ViewType entry here and a matching branch in
     * onCreateViewHolder, or that method throws for the unknown view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is MissingPunchItem.Kid -> ViewType.Kid.ordinal
            is MissingPunchItem.Punch -> ViewType.Punch.ordinal
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            // Holder and item kinds are matched as a pair, so the binding casts below hold; any
            // other pairing reaches the else branch and throws IllegalStateException.
            holder is ViewHolder.KidViewHolder && item is MissingPunchItem.Kid -> {
                with(holder.binding as LayoutItemAttendanceKidBinding) {
                    tvKidName.text = item.name
                    tvSchoolName.text = item.schoolName
                }
            }

            holder is ViewHolder.PunchViewHolder && item is MissingPunchItem.Punch -> {
                with(holder.binding as LayoutItemAttendancePunchBinding) {
                    root.apply {
                        // The label fills the two placeholders of punch_date_and_type: first the
                        // date, formatted with the pattern from the date_format resource, then the
                        // localized label of the punch type, for example a date and the arrival
                        // label.
                        tvPunch.text = context.getString(
                            R.string.punch_date_and_type,
                            item.date.format(
                                DateTimeFormatter.ofPattern(
                                    context.getString(R.string.date_format)
                                )
                            ),
                            context.getString(item.punchType.labelResId),
                        )
                        // A picked time is shown in the theme's colorOnSurface; a null time, which
                        // is how handleAttendanceList creates every missing punch, shows the
                        // placeholder in grey.
                        if (item.time != null) {
                            tvTime.text = item.time.format(
                                DateTimeFormatter.ofPattern(
                                    context.getString(R.string.time_format_HHmm)
                                )
                            )
                            tvTime.setTextColor(
                                run {
                                    // With resolveRefs true, resolveAttribute writes the final
                                    // color into TypedValue.data, which run returns as the
                                    // argument to setTextColor.
                                    TypedValue().apply {
                                        holder.binding.root.context.theme.resolveAttribute(
                                            com.google.android.material.R.attr.colorOnSurface,
                                            this,
                                            true
                                        )
                                    }
                                }.data
                            )
                        } else {
                            tvTime.text = context.getString(R.string.time_placeholder)
                            tvTime.setTextColor(context.getColor(R.color.grey_500))
                        }
                        // The listener is set on every bind so a recycled row reports the item now
                        // bound to it, not an earlier one; the picked time comes back as a copy.
                        setOnClickListener {
                            // A new picker is built on every tap with the builder's defaults;
                            // nothing passes item.time, so it does not open at the row's current
                            // time.
                            val picker = MaterialTimePicker.Builder().build()
                            picker.addOnPositiveButtonClickListener(
                                TimePickerConfirmListener(PunchTimeSelectedLambda(holder, item), picker)
                            )
                            // The picker is shown with a null tag on the holder's fragment
                            // manager, which the fragment supplies as its child fragment manager.
                            picker.show(holder.fragmentManager, null)
                        }
                    }
                }
            }

            else -> error("Unknown pair of ViewHolder $holder and item $item")
        }
    }

    /**
     * viewType is the ordinal from getItemViewType; each row is inflated with attachToRoot false
     * because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == ViewType.Kid.ordinal) {
            ViewHolder.KidViewHolder(
                LayoutItemAttendanceKidBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_item_attendance_kid,
                        parent,
                        false
                    )
                )
            )
        } else if (viewType == ViewType.Punch.ordinal) {
            // Punch holders carry the fragment manager and the selection callback, so the click
            // handler in onBindViewHolder can reach both through the holder.
            ViewHolder.PunchViewHolder(
                LayoutItemAttendancePunchBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_item_attendance_punch,
                        parent,
                        false
                    )
                ),
                fragmentManager = fragmentManager,
                onSelected = onPunchSelected,
            )
        } else {
            error("Unknown view type $viewType")
        }
    }

    /**
     * Sealed, so the when in onBindViewHolder can match exactly these two holder kinds; each
     * holder keeps its view binding for reuse on every rebind.
     */
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class KidViewHolder(
            val binding: LayoutItemAttendanceKidBinding
        ) : ViewHolder(binding.root)

        /**
         * fragmentManager shows the time picker of this row.
         */
        class PunchViewHolder(
            val binding: LayoutItemAttendancePunchBinding,
            val fragmentManager: FragmentManager,
            val onSelected: (MissingPunchItem.Punch) -> Unit,
        ) : ViewHolder(binding.root)
    }
}
