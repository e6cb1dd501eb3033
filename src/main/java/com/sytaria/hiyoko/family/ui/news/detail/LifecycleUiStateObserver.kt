/*
 * Calls NewsDetailLauncher with the repeating scope each time the view lifecycle reaches the given
 * state. The scope is cancelled when the lifecycle falls below that state.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleUiStateObserver(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val detailFragment: NewsDetailFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) { NewsDetailLauncher(detailFragment)(this) }
    }
}
