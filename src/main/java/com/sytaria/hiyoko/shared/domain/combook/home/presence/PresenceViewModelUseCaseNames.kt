package com.sytaria.hiyoko.shared.domain.combook.home.presence

/** The presence view model's names for its use cases. */
typealias CreatePresenceCombookUseCase = SubmitPresenceCombookUseCase
internal typealias GetCombookInitialSettingsUseCase = TogglePresenceUseCase
typealias GetDisplaySaveInitialValueDialogUseCase = ObservePreferenceFlowUseCase
internal typealias PresenceCombookSettingUseCase = InsertPresenceUseCase
