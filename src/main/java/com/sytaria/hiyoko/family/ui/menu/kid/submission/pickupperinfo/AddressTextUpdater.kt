/*
 * Writes an address effect into the address field.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

/**
 * 住所を入力欄にセットし、カーソルを末尾へ移動する.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun AddressTextUpdater(data: Any?, pickupperFragment:KidMemoryPickupperInfoFragment) {
    // A non-String effect throws ClassCastException here, and a null binding throws at the !!
    // below.
    val address = data as String
    pickupperFragment.binding!!.tvAddress.editText?.setText(address)
    pickupperFragment.binding!!.tvAddress.editText?.setSelection(address.length)
}
