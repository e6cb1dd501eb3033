/*
 * Restarts MenuFragmentAccountCollector whenever the fragment's view lifecycle reaches the given
 * state and cancels it when the lifecycle drops below it.
 */
package com.sytaria.hiyoko.family.ui.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleStateCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val menuFragment: MenuFragment
) {
    suspend operator fun invoke(){
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            MenuFragmentAccountCollector(menuFragment)()
        }
    }
}
