/*
 * Each time the receiver's view lifecycle reaches state, launches the classroom load again;
 * suspends until that view lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun Fragment.RepeatOnStartedActionLauncher(state: Lifecycle.State, fragment: NurseryKidClassSelectionFragment) {
    viewLifecycleOwner.repeatOnLifecycle(state) { LaunchActionCollector(fragment) }
}
