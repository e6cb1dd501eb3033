/*
 * Sets the create button's enabled flag on the fragment's binding to each Boolean passed in;
 * `binding!!` throws if the binding is null.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

class EnableCreateButtonContinuation(private val pf: AddPickupperFragment) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isEnabled: Boolean) {
        pf.binding!!.btnCreatePickupper.isEnabled = isEnabled
    }
}
