/*
 * Mirrors the view model's sleep end time into the dialog: every emitted time becomes the end
 * radio button's label, and the picker follows it only while that button is checked.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.DialogSleepPickerBinding
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest

class SleepToCollector(
    private val binding : DialogSleepPickerBinding,
    private val fragment: SleepDialogFragment,
) {

    suspend operator fun invoke() {
        fragment.viewModel.sleepToFlow.collectLatest { to ->
            if (binding.rbSleepTo.isChecked) {
                binding.timePicker.setTime(to)
            }

            // The label updates even when unchecked, so the unselected button still shows the
            // latest end time.
            binding.rbSleepTo.text =
                to.format(DateTimeFormatter.ofPattern(fragment.getString(R.string.time_format_HHmm)))
        }
    }
}
