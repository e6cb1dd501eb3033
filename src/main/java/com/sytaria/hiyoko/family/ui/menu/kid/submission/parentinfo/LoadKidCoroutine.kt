package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.user.FamilyForceRefreshParams

suspend fun KidMemoryParentInfoViewModel.loadKid(familyId: Long) {
    isLoading.value = true
    // Loading is cleared on every emission, so it ends with the first result.
    familyListUseCase(
        params = FamilyForceRefreshParams(familyId)
    ).collect {
        isLoading.value = false
    }
}
