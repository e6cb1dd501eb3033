/*
 * When the user switches between the start and end radio buttons, loads the matching current time
 * from the view model into the shared time picker, so the picker edits whichever bound is
 * selected.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.DialogSleepPickerBinding
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SleepTypeCheckListener(
    private val fragment: SleepDialogFragment,
    private val binding: DialogSleepPickerBinding,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        fragment.lifecycleScope.launch {
            // Any other checked id, such as -1 when the group is cleared, leaves the picker
            // unchanged.
            if (checkedId == R.id.rbSleepFrom) {
                // stateIn(this) suspends until the flow emits a first value, then that value is
                // read once.
                binding.timePicker.setTime(fragment.viewModel.sleepFromFlow.stateIn(this).value)
            } else if (checkedId == R.id.rbSleepTo) {
                binding.timePicker.setTime(fragment.viewModel.sleepToFlow.stateIn(this).value)
            }
        }

    }
}
