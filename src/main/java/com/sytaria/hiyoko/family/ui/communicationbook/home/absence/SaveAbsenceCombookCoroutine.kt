/*
 * Converts the UI combook to its domain form with AbsenceCombookMapper. It wraps that form with
 * the selected kid and school ids in a request and runs saveUseCase on its dispatcher. Errors go
 * to showError.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import com.sytaria.hiyoko.family.ui.mapper.combook.AbsenceCombookMapper
import com.sytaria.hiyoko.family.ui.vo.combook.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombookRequest
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook as DomainAbsenceCombook

/**
 * Coroutine to save the Absence CommunicationBook.
 */
internal suspend fun AbsenceCombookViewModel.saveAbsenceCombookCoroutine(
    combook: AbsenceCombook,
    ids: SelectedIds
) {
    val domainCombook = AbsenceCombookMapper.toDomain(combook)
    val request = AbsenceCombookRequest(domainCombook, ids.kidId, ids.schoolId)
    val result = saveUseCase.executeWithDispatcher(request)
    // The success value is cast to the domain AbsenceCombook, and any other type throws
    // ClassCastException.
    result.fold(::showError) { handleCreatedUpdatedAbsenceCombook(it as DomainAbsenceCombook) }
}
