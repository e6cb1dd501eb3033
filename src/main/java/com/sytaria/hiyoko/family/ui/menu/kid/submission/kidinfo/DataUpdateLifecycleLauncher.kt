/*
 * Restarts collectDataUpdates whenever the host's view lifecycle reaches minState and cancels it
 * below that; returns once that lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchDataUpdateCollection(hostFragment: Fragment, minState: Lifecycle.State, kidInfoFragment: KidMemoryKidInfoFragment) {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            collectDataUpdates(kidInfoFragment)
        }
    }
