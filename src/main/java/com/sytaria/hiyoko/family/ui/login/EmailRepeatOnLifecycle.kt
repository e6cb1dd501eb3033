/*
 * Runs email error collection only while the fragment's view lifecycle is at least the given
 * state; repeatOnLifecycle cancels it below that state and restarts it on return.
 */
package com.sytaria.hiyoko.family.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun EmailRepeatOnLifecycle(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    loginFragment: LoginFragment
) {
    fragment.viewLifecycleOwner
        .repeatOnLifecycle(lifecycleState) {
            EmailCollectionLaunchBlock(this, loginFragment)
        }
}
