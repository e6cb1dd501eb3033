/*
 * Sets the phone field's error text from a string resource id, or disables the error on null. The
 * binding must be non-null, because !! throws otherwise.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

fun PickupperDetailPhoneErrorUpdater(errorResId: Int?, pickupperDetailFragment: PickupperDetailFragment) {
    val textInputLayout = pickupperDetailFragment.binding!!.tilPhoneNum
    textInputLayout.isErrorEnabled = if (errorResId == null) {
        false
    } else {
        val errorMessage = pickupperDetailFragment.getString(errorResId)
        pickupperDetailFragment.binding!!.tilPhoneNum.error = errorMessage
        true
    }
}
