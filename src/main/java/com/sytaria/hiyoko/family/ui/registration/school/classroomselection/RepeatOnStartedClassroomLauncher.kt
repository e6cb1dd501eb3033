/*
 * Runs the button-enabled collection while the receiver's view lifecycle is at least state,
 * cancelling it below state and restarting it on return.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun Fragment.RepeatOnStartedClassroomLauncher(state: Lifecycle.State, fragment: NurseryKidClassSelectionFragment) {
    viewLifecycleOwner.repeatOnLifecycle(state) { LaunchClassroomCollector(fragment) }
}
