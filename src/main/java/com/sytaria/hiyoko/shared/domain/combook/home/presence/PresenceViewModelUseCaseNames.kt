package com.sytaria.hiyoko.shared.domain.combook.home.presence

/** The presence view model's names for its use cases. */
typealias CreatePresenceCombookUseCase = SubmitPresenceCombookUseCase
internal typealias GetCombookInitialSettingsUseCase = TogglePresenceUseCase
typealias GetDisplaySaveInitialValueDialogUseCase = ObservePreferenceFlowUseCase
internal typealias PresenceCombookSettingUseCase = InsertPresenceUseCase

/**
 * The initial values a new presence entry loads (LoadPresenceCombookCoroutine). Its arguments are named
 * as that loader names them; by position (as ClassroomMatchHandler's values reach it) the first is the kid
 * and the last the school.
 */
class GetPresenceCombookRequest(schoolId: Long, classRoomId: Long, epochDate: Long) {
    val kidId = schoolId
    val organizationId = epochDate
}
