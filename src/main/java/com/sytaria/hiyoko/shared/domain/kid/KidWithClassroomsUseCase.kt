package com.sytaria.hiyoko.shared.domain.kid

/** The kid-with-classrooms use case under the name the presence view model gives it. */
typealias KidWithClassroomsUseCase = AddKidToClassroomUseCase
