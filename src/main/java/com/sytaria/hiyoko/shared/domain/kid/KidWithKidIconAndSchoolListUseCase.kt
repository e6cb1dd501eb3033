package com.sytaria.hiyoko.shared.domain.kid

/** The kids with their icons and schools, as the screens name the use case. */
typealias KidWithKidIconAndSchoolListUseCase = GetKidUseCase
typealias GetKidWithKidIconAndSchoolListUseCase = GetKidUseCase
