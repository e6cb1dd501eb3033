/*
 * While the host fragment's view lifecycle is at least the given state, copies each selected
 * profile setting from the shared settings view model into the parent-info view model's
 * selectedRelationship.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import com.sytaria.hiyoko.family.ui.menu.kid.submission.IndexedFlowSwitch
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import kotlinx.coroutines.flow.collectLatest

internal class RepeatOnLifecycleParentInfoBlock(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val kidFragment: KidMemoryParentInfoFragment,
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle cancels the block when the view lifecycle drops below the state and
        // starts it again on return, so the view model is written only while the view is in that
        // state.
        this.hostFragment.viewLifecycleOwner.repeatOnLifecycle(this.state) {
            // collectLatest drops an unfinished block when a newer setting arrives, so the last
            // one emitted stays.
            IndexedFlowSwitch(this@RepeatOnLifecycleParentInfoBlock.kidFragment.kidFamilyProfileSettingsSharedViewModel.value.selectedProfile, 5)
                .collectLatest { setting: KidFamilyProfileSetting ->
                    KidMemoryParentInfoFragment.getParentInfoViewModel(this@RepeatOnLifecycleParentInfoBlock.kidFragment).selectedRelationship.value =
                        setting
                }
        }
    }
}
