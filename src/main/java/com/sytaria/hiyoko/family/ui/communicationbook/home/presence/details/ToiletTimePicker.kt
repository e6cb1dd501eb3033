/*
 * Suspends while collecting the toilet view model's time flow into a picker collector bound to the
 * dialog binding.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.databinding.DialogToiletPickerBinding

internal suspend fun ToiletDialogFragment.collectToiletTime(binding: DialogToiletPickerBinding) {
    viewModel.timeFlow.collect(ToiletPickerCollector(binding))
}
