package com.sytaria.hiyoko.shared.domain.kid

/**
 * Pairs one kid with its classrooms; the list may be empty.
 */
data class KidWithClassrooms(
    val kid: Kid,
    val classrooms: List<Classroom>,
)
