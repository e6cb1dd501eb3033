/*
 * While the given fragment's view lifecycle is at least the given state, this collects the view
 * model's navigation events. It stores each event's reference id in the shared update-id model and
 * then pops the parent info fragment's back stack.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

private suspend fun modelFlowCollectorOnStart(
    fragment: Fragment,
    state: Lifecycle.State,
    parentInfoFragment: KidMemoryParentInfoFragment
) {
    // The lifecycle comes from the fragment argument, while the view models come from
    // parentInfoFragment. repeatOnLifecycle restarts collection each time that state is reached
    // again.
    fragment.viewLifecycleOwner.repeatOnLifecycle(
        state = state,
        block = {
            parentInfoFragment.parentInfoViewModel.navigations.collectLatest {
                val model = parentInfoFragment.kidMemoryDataUpdateIdSharedViewModel.value
                // -1は受け取ったデータなし
                model.setUpdateId(
                    when (val dataId = it.referenceId) {
                        null -> -1L
                        else -> dataId
                    }
                )
                androidx.navigation.fragment.NavHostFragment.findNavController(parentInfoFragment).popBackStack()
            }
        }
    )
}

// The screen starts it through this.
internal suspend fun startModelFlowCollector(fragment: Fragment, state: Lifecycle.State, parentInfoFragment: KidMemoryParentInfoFragment) =
    modelFlowCollectorOnStart(fragment, state, parentInfoFragment)
