package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collection is bound to the fragment's view lifecycle, so it stops when that view is destroyed.
 */
suspend fun LifecycleObserverCoroutine(
    fragment: Fragment,
    state: Lifecycle.State,
    recordFragment: AdmissionRecordFragment,
) {
    // Observes the shared update ids on the fragment's view lifecycle in the given state
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        // recordFragment can differ from fragment: the lifecycle comes from fragment, while the
        // data is collected for recordFragment.
        ObserveSharedDataCoroutine(this, recordFragment)
    }
}
