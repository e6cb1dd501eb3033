/*
 * Mirrors the view model's sleep start time into the dialog: each emitted time relabels the start
 * radio button and, while that button is selected, moves the time picker to it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.DialogSleepPickerBinding
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest

class SleepFromCollector(
    private val binding : DialogSleepPickerBinding,
    private val fragment: SleepDialogFragment,
) {

    suspend operator fun invoke() {
            // Suspends for as long as the flow is collected, so it must run inside a launched
            // coroutine.
            fragment.viewModel.sleepFromFlow.collectLatest { from ->
                if (binding.rbSleepFrom.isChecked) {
                    binding.timePicker.setTime(from)
                }
                binding.rbSleepFrom.text =
                    from.format(DateTimeFormatter.ofPattern(fragment.getString(R.string.time_format_HHmm)))
        }
    }
}
