/*
 * Builds a GrowthRecordDetailsViewModelFactory from the fragment's viewModelFactory and the kidId,
 * schoolId and familyId of its navigation arguments, creating a new factory on every invoke.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

internal class ViewModelFactoryProvider(
    private val fragment: GrowthRecordDetailsFragment,
) : () -> GrowthRecordDetailsViewModelFactory {
    override fun invoke(): GrowthRecordDetailsViewModelFactory {
        return GrowthRecordDetailsViewModelFactory(
            viewModelFactory = fragment.viewModelFactory,
            kidId = fragment.navArgs.kidId,
            schoolId = fragment.navArgs.schoolId,
            familyId = fragment.navArgs.familyId
        )
    }
}
