/*
 * Suspends while collecting the milk view model's time flow into a kind 0 picker collector over
 * the dialog binding.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.databinding.DialogMilkPickerBinding

internal suspend fun MilkDialogFragment.collectMilkTime(binding: DialogMilkPickerBinding) {
    viewModel.time.collect(DialogMilkPickerCollector(binding, 0))
}
