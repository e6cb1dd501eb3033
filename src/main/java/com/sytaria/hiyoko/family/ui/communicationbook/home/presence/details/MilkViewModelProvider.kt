package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

class MilkViewModelProvider(val fragment: MilkDialogFragment) : Function0<MilkViewModelFactory> {

    override fun invoke(): MilkViewModelFactory {
        // Time and index come from the navigation args of the milk entry, so the factory builds a
        // view model tied to that one entry.
        return MilkViewModel.provideFactory(
            fragment.viewModelFactory,
            fragment.args.value.milk.time,
            fragment.args.value.milk.index
        )
    }
}
