/*
 * Loads the paged direct message list for the stored selection and the view model's date, maps
 * each page snapshot, and hands it to the fragment's paging collector.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageListParams
import com.sytaria.hiyoko.shared.util.schoolYear
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class MessageListCollector(private val fragment: DirectMessageFragment) {
    suspend operator fun invoke() {
        val vm = this.fragment.viewModel

        // Cancelling the previous job first keeps only one settings load running when this method
        // is called again.
        vm.collectJob?.cancel()
        vm.collectJob = vm.viewModelScope.launch {
            SettingLoader(vm).invoke()
        }

        // The load waits for the stored selection, which the view model reads after the screen starts.
        val selectedFamilySchoolKid = vm.selectedItems.filterNotNull().first()
        // Params are built once from current values, so later date or selection changes do not
        // alter this flow; a null school or kid ID becomes -1.
        val params = DirectMessageListParams(
            schoolYear = vm.dateState.value.schoolYear,
            dmSchoolId = selectedFamilySchoolKid?.school?.id ?: -1,
            dmKidId = selectedFamilySchoolKid?.kidId ?: -1,
            date = vm.dateState.value.format(DateTimeFormatter.ISO_LOCAL_DATE)
        )

        // mapLatest and collectLatest drop unfinished work when newer data arrives, and cachedIn
        // keeps the pages in the view model's scope.
        vm.dmListUseCase.createFlow(params)
            .mapLatest { PagingItemMapper(vm).invoke(it) }
            .cachedIn(vm.viewModelScope)
            .collectLatest { pagingData -> PagingDataCollector(fragment, pagingData).invoke() }
    }
}
