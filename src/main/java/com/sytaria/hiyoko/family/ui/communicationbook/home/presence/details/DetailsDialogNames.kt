package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.databinding.DialogMilkPickerBinding
import com.sytaria.hiyoko.family.databinding.DialogToiletPickerBinding
import java.time.LocalTime
import kotlinx.coroutines.flow.FlowCollector

// The picker collectors under the names the dialogs call them by.

internal suspend fun MilkDialogFragment.collectTime(binding: DialogMilkPickerBinding) = collectMilkTime(binding)

internal suspend fun MilkDialogFragment.collectAmount(binding: DialogMilkPickerBinding) = collectMilkAmount(binding)

internal suspend fun ToiletDialogFragment.toiletPickerCollector(binding: DialogToiletPickerBinding) = collectToiletTime(binding)

/** Shows each time of the toilet dialog's view model on its picker. */
internal class ToiletPickerCollector(private val binding: DialogToiletPickerBinding) : FlowCollector<LocalTime> {
    override suspend fun emit(value: LocalTime) = binding.timePicker.setTime(value)
}
