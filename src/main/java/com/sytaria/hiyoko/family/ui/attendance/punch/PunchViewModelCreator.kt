/*
 * Supplies a PunchViewModelFactory2 on invoke, reading familyId and schoolId from the fragment's
 * args at call time.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

class PunchViewModelCreator(private val fragment: PunchFragment) : () -> PunchViewModelFactory2 {
    override fun invoke(): PunchViewModelFactory2 {
        return with(fragment) {
            PunchViewModelFactory2(viewModelFactory, args.familyId, args.schoolId)
        }
    }
}
