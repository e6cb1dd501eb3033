/*
 * Shows or clears the phone field's error from a string resource id. Null disables the error. The
 * binding must be non-null, since !! throws otherwise.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

fun AddPickupperPhoneErrorUpdater(errorResId: Int?, addPickupperFragment: AddPickupperFragment) {
    val textInputLayout = addPickupperFragment.binding!!.tilPhoneNum
    textInputLayout.isErrorEnabled = if (errorResId == null) {
        false
    } else {
        val errorMessage = addPickupperFragment.getString(errorResId)
        addPickupperFragment.binding!!.tilPhoneNum.error = errorMessage
        true
    }
}
