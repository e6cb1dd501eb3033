/*
 * Pairs an hour wheel (0 to 23) with a minute wheel whose index, 0 to 11, counts five-minute
 * steps. Setting time rounds the value and moves only the wheels that differ. When the user moves
 * a wheel, listener receives the hour plus the minute index, which setListener converts to a
 * LocalTime.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutTimePickerBinding
import java.time.LocalTime

class TimePickerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private lateinit var binding: LayoutTimePickerBinding
    /**
     * The initializer assigns the field without running the setter; the setter needs binding, so
     * it must not run before init binds the layout.
     */
    var time: LocalTime = LocalTime.now()
        set(value) {
            field = PickerValueMapper.roundToInterval(value)
            if (time.hour != binding.npHour.value) {
                binding.npHour.apply { this.value = time.hour }
            }
            // Example: 08:35 against minute index 7 matches (7 × 5 = 35), so that wheel is left
            // alone.
            if (time.minute != binding.npMinute.value * 5) {
                binding.npMinute.apply { this.value = time.minute / 5 }
            }
        }
    var listener: ((hour: Int, minute: Int) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_time_picker, this, false)
        addView(view)
        binding = LayoutTimePickerBinding.bind(view)
        binding.npHour.apply {
            maxValue = 23
            value = time.hour
            setOnValueChangedListener { _, _, newVal ->
                listener?.invoke(newVal, binding.npMinute.value)
            }
        }
        binding.npMinute.apply {
            maxValue = 11

            value = time.minute / 5
            // Labels each index with its minutes: index 7 shows 35, and index 1 shows 5.
            setFormatter {
                "%1d".format(it * 5)
            }
            children.forEach {
                if (it is EditText) {
                    // Clear the input filters of the picker's text field
                    it.filters = emptyArray()
                }
            }
            setOnValueChangedListener { _, _, newVal ->
                listener?.invoke(binding.npHour.value, newVal)
            }
        }
    }

    /** The picked time, as the dialogs name it. */
    var value: LocalTime
        get() = time
        set(v) { time = v }

    /** Reports each picked time. */
    fun setListener(onTimeChanged: (LocalTime) -> Unit) {
        // Replaces listener, converting the index back to minutes with
        // PickerValueMapper.MINUTE_INTERVAL.
        listener = { hour, minute -> onTimeChanged(LocalTime.of(hour, minute * PickerValueMapper.MINUTE_INTERVAL)) }
    }

    fun initializeState() {
        time = LocalTime.now()
    }

    fun setTime(newTime: LocalTime, notify: Boolean = false) {
        time = newTime
        // With notify set, the listener hears the stored, rounded time, not newTime as given.
        if (notify) listener?.invoke(time.hour, time.minute / PickerValueMapper.MINUTE_INTERVAL)
    }

    companion object {
        /**
         * These report one changed wheel and fill in the other part from the view's current time.
         */
        fun onMinuteChanged(view: TimePickerView, minuteIndex: Int) = view.listener?.invoke(view.time.hour, minuteIndex)
        fun onHourChanged(view: TimePickerView, hour: Int) = view.listener?.invoke(hour, view.time.minute / PickerValueMapper.MINUTE_INTERVAL)
    }
}
