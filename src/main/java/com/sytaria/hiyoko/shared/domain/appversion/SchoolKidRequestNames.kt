package com.sytaria.hiyoko.shared.domain.appversion

// The school kid request use case under the name the submission screens use.
typealias SchoolKidRequestUseCase = RepositoryCall
