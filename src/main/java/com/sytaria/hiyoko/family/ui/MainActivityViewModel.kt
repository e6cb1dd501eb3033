/*
 * Exposes the selected family, school and kid ids and a stored long value as state flows. Each
 * flow is fed by a use-case flow that init collects for the life of the ViewModel. Only Success
 * results update a flow. Any other result keeps the previous value, starting at -1.
 */
package com.sytaria.hiyoko.family.ui

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.common.ObserveSettingsFlowUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainActivityViewModel(
    internal val getJustFamilyAndSelectedIdsUseCase: ObserveSettingsFlowUseCase,
    internal val getLoggedInUserIdUseCase: ObserveStoredLong,
    val appVersionRepository: RepositoryCall,
) : BaseViewModel() {
    private val _selectedIds = MutableStateFlow<SelectedIds>(SelectedIds(-1,-1,-1))
    val selectedIds = _selectedIds.asStateFlow()
    internal val _kidId = MutableStateFlow<Long>(-1L)
    val kidIds = _kidId.asStateFlow()
    init {
        // 選択中のIDを監視して、値を更新する
        viewModelScope.launch {
            getJustFamilyAndSelectedIdsUseCase(Unit).collectLatest { result ->
                if (result is Success) {
                    // The pair's second element is destructured into three values, which are
                    // passed to SelectedIds in the order family, school, kid.
                    _selectedIds.value = result.value.second.let { (school, kid, family) -> SelectedIds(family, school, kid) }
                }
            }
        }
        // ログイン中のユーザーIDを監視して、値を更新する
        viewModelScope.launch {
            getLoggedInUserIdUseCase(Unit).collectLatest { result ->
                if (result is Success) {
                    _kidId.value = result.value
                }
            }
        }
    }

}
