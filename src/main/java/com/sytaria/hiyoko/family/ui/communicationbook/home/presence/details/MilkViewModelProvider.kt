/*
 * Builds the view model factory for MilkDialogFragment from the fragment's injected factory plus
 * the time and index of the milk in its navigation arguments.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

internal class MilkViewModelProvider(val fragment: MilkDialogFragment) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return MilkViewModelFactory2(
            fragment.viewModelFactory,
            fragment.args.milk.time,
            fragment.args.milk.index
        )
    }
}
