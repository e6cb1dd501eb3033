package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Collect the parent info flow while the view lifecycle is at least in [minState].
 */
internal suspend fun ObserveFragmentLifecycle(
    fragment: Fragment,
    minState: Lifecycle.State,
    parentFragment: KidMemoryParentInfoFragment
) =
    fragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
        // repeatOnLifecycle cancels this collection when the view drops below minState and
        // restarts it on return, so updates emitted while stopped are not handled here.
        ObserveParentInfoFlow(parentFragment)
    }
