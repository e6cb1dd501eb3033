package com.sytaria.hiyoko.shared.domain.combook

/** The combook validation preference under the name the presence view model gives it. */
typealias GetCombookValidationUseCase = ObserveCombookPrefUseCase
