package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.user.FamilyForceRefreshParams

suspend fun KidMemoryParentInfoViewModel.loadKid(familyId: Long) {
    isLoading.value = true
    // Each result clears loading and publishes the family's members (or goes to handleError).
    familyListUseCase(
        params = FamilyForceRefreshParams(familyId)
    ).collect(ParentInfoResultCollector(this, 0))
}
