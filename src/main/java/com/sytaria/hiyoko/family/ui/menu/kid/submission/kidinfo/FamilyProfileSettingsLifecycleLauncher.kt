/*
 * Restarts collectFamilyProfileSettings whenever the host's view lifecycle reaches minState and
 * cancels it below that state; returns once that lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchFamilyProfileSettingsCollection(hostFragment: Fragment, minState: Lifecycle.State, kidInfoFragment: KidMemoryKidInfoFragment) {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            collectFamilyProfileSettings(kidInfoFragment)
        }
    }
