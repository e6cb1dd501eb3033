package com.sytaria.hiyoko.family.ui.menu.kid.detail

// Builds the view model factory from the fragment's injected factory and navigation arguments.
class ViewModelFactoryProvider(val fragment: KidDetailFragment) : () -> Any {
    /**
     * Navigation arguments are read on each call, so args must be available before the first view
     * model lookup.
     */
    override fun invoke() = KidDetailViewModelFactory2(fragment.kidDetailViewModelFactory,
        fragment.args.kidId, fragment.args.familyId, fragment.args.schoolId)
}
