/*
 * Passes a nullable Int error value to the fragment's showErrorText helper for the first-name kana
 * view.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

class FirstNameKanaErrorUpdater(
    private val fragment: KidMemoryPickupperInfoFragment,
) {
    operator fun invoke(text: Int?) {
        with(fragment) {
            KidMemoryPickupperInfoFragment.showErrorText(this, binding!!.tvFirstNameKana, text)
        }
    }
}
