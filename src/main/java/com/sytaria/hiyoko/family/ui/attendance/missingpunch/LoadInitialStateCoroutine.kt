/*
 * Sets Loading, fetches the family list, then hands the result to showError or
 * getKidWithSchoolsListAllFamily through fold.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import com.sytaria.hiyoko.shared.domain.family.FamilyListRequest

internal suspend inline fun MissingPunchViewModel.loadInitialState() {
    uiState.value = MissingAttendanceUiState.Loading
    familyListUseCase
        .executeWithDispatcher(FamilyListRequest(false))
        .fold(::showError, ::getKidWithSchoolsListAllFamily)
}
