/*
 * Shows the given error on tvPhoneNumber; a null binding makes the !! throw.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

internal suspend fun KidMemoryPickupperInfoFragment.PhoneNumberRenderer(it: Int?) {
    this.showErrorText(binding!!.tvPhoneNumber, it)
}
