/*
 * Collects logout state while the view lifecycle of fragment is at least state. The collection is
 * cancelled when the view lifecycle drops below state and restarts when it returns.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun LogoutStateLifecycleCoroutine(fragment: Fragment, state: Lifecycle.State, missingInfoFragment: InputMissingInfoFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            LogoutStateCollectCoroutine(missingInfoFragment)
        }
    }
}
