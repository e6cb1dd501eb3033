package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

/**
 * Supplies the ViewModel factory lazily so that args are read only when the ViewModel is first
 * requested.
 */
class ViewModelFactoryProvider(private val fragment: KidMemoryParentInfoFragment) :
    Function0<KidMemoryParentInfoViewModelFactory> {
    /**
     * familyMemberId is passed into the kidId slot, and position is passed as index.
     */
    override fun invoke() = KidMemoryParentInfoViewModelFactory(
        factory = fragment.parentInfoViewModelFactory,
        index = fragment.args.index,
        kidId = fragment.args.parentInfoId
    )

}
