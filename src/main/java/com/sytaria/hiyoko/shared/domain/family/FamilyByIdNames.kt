package com.sytaria.hiyoko.shared.domain.family

// The family use case under the name the submission screens use.
typealias FamilyByIdUseCase = FetchCurrentFamilyUseCase
