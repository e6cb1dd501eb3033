/*
 * Pairs one Kid with its classrooms; this is the result of AddKidToClassroomUseCase and
 * ObserveKidsUseCase.
 */
package com.sytaria.hiyoko.shared.domain.kid

import com.sytaria.hiyoko.shared.domain.classroom.Classroom

data class KidWithClassrooms(
    val kid: Kid,
    val classrooms: List<Classroom>,
)
