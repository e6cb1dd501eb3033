package com.sytaria.hiyoko.family.ui.attendance.punch

/**
 * Built lazily, so the fragment's args and viewModelFactory are read only when the view model is
 * first requested.
 */
class PunchViewModelCreator(private val fragment: PunchFragment) : () -> PunchViewModelFactory {
    override fun invoke(): PunchViewModelFactory {
        return with(fragment) {
            PunchViewModelFactory(viewModelFactory, args.familyId, args.schoolId)
        }
    }
}
