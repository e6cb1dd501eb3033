/*
 * Builds the view model factory on demand from the fragment's injected factory and its letter, kid
 * and school navigation arguments.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

class ViewModelFactoryProvider(
    private val fragment: LetterDetailFragment
) : (() -> LetterDetailViewModelFactory2) {
    override fun invoke(): LetterDetailViewModelFactory2 {
        // navArgs is read on each call, so it must only be called once the fragment has its
        // arguments.
        return LetterDetailViewModelFactory2(
            fragment.letterDetailViewModelFactory,
            fragment.navArgs.value.letterId,
            fragment.navArgs.value.kidId,
            fragment.navArgs.value.schoolId
        )
    }
}
