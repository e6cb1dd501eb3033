/*
 * A shared, stateless function object that takes an OnBackPressedCallback and does nothing with
 * it.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import androidx.activity.OnBackPressedCallback

class BackPressedLambda : (OnBackPressedCallback) -> Unit {
    override fun invoke(onBackPressedCallback: OnBackPressedCallback) {}

    companion object {
        val instance = BackPressedLambda()
    }
}
