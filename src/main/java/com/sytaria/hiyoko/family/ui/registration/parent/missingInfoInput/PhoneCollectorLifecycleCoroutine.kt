/*
 * Mirrors the view model's phone state into the phone field while the view lifecycle of fragment
 * is at least state.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun PhoneCollectorLifecycleCoroutine(
    fragment: Fragment,
    state: Lifecycle.State,
    missingInfoFragment: InputMissingInfoFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            // Each value replaces the field's whole text, so typed text that is not yet in
            // phoneState is overwritten on the next emission.
            missingInfoFragment.getInitialUserViewModel().phoneState.collectLatest { phone ->
                missingInfoFragment.binding!!.tilPhoneNum.editText?.setText(phone)
            }
        }

    }
}
