package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import com.sytaria.hiyoko.family.databinding.DialogMilkPickerBinding

internal suspend fun MilkDialogFragment.collectMilkAmount(binding: DialogMilkPickerBinding) {
    // Kind 1 marks amount, which the picker listener stores as the wheel's position (1 to 30 for 10 to 300 ml).
    viewModel.amount.collect(DialogMilkPickerCollector(binding, 1))
}
