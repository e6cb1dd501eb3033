/*
 * Each time the receiver's view lifecycle reaches state, launchLogoutStateCollection restarts the
 * school collection, which is cancelled when the lifecycle drops below state.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun Fragment.repeatLogoutStateCollection(
    state: Lifecycle.State,
    fragment: NurseryKidClassSelectionFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        launchLogoutStateCollection(fragment)
    }
}
