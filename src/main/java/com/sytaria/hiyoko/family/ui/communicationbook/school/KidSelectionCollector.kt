/*
 * Starts loading details for each non-null selected kid, using the view model's scope and IO
 * dispatcher; null selections are ignored.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class KidSelectionCollector(
    private val fragment: SchoolCombookFragment
) : FlowCollector<KidWithKidIconAndSchool?> {
    override suspend fun emit(value: KidWithKidIconAndSchool?) {
        if (value != null) {
            val vm = fragment.schoolCombookViewModel
            // The load is launched in viewModelScope, so it outlives this collector and is not
            // cancelled with it.
            vm.viewModelScope.launch(vm.ioDispatcher) {
                loadKidDetail(vm, value)
            }
        }
    }
}
