/*
 * Shows an error on the post code field by passing tvPostCode and the given code to showErrorText.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

@Suppress("NOTHING_TO_INLINE")
private inline fun ShowPostCodeMessage(postCode: Int?, pickupperFragment:KidMemoryPickupperInfoFragment) {
    KidMemoryPickupperInfoFragment.showErrorText(pickupperFragment, pickupperFragment.binding!!.tvPostCode, postCode)
}

/**
 * This is the extension form, so the fragment can call it on itself; binding must be non-null.
 */
internal fun KidMemoryPickupperInfoFragment.ShowPostCodeMessage(postCode: Int?) = ShowPostCodeMessage(postCode, this)
