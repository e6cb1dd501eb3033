/*
 * Shows the fragment's error state on the address text view for the given, possibly null,
 * enrollment status.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

internal suspend fun updateAddressCounter(
    kidMemoryKidInfoFragment: KidMemoryKidInfoFragment,
    enrollmentStatus: Int?
){
    kidMemoryKidInfoFragment.showError(kidMemoryKidInfoFragment.binding!!.tvAddress, enrollmentStatus)
}
