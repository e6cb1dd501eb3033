package com.sytaria.hiyoko.shared.domain.appversion

/** The app-version calls under the name the presence view model gives them. */
typealias AppVersionUseCase = RepositoryCall
