package com.sytaria.hiyoko.family.ui.letter.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Shows the reload message while the view lifecycle is at least [minState]. */
class LetterListRepeatOnLifecycle(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val listFragment: LetterListFragment
) {
    suspend fun execute() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            ListMessageCollector(listFragment).execute()
        }
    }
}
