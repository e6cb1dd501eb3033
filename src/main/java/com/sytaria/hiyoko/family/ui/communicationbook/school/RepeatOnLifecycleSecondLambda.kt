/*
 * Each time the fragment's view lifecycle reaches minimumState, launches SchoolStateCollector in
 * the repeating scope, which is cancelled once the lifecycle drops below that state.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleSecondLambda(
    private val fragment: Fragment,
    private val minimumState: Lifecycle.State,
    private val schoolCombookFragment: SchoolCombookFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(minimumState) {
            LaunchSchoolCombookLambda(fragment = schoolCombookFragment).invoke(scope = this)
        }
    }
}
