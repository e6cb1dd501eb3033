package com.sytaria.hiyoko.shared.domain.common

/** The selected family, school and kid ids as the screens name their use case. */
typealias GetSelectedFamilySchoolKidIdsUseCase = ObserveCombinedPrefsUseCase
