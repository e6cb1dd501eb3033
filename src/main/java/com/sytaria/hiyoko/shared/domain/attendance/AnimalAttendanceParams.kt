/*
 * Carries the family, school and chosen animals for the animal-verification branch of
 * AttendanceUseCase.
 */
package com.sytaria.hiyoko.shared.domain.attendance

data class AnimalAttendanceParams(
    val familyId: Long,
    val schoolId: Long,
    val selectedAnimals: List<Any>
) {
    override fun toString(): String =
        "Params(familyId=$familyId, schoolId=$schoolId, selectedAnimals=$selectedAnimals)"
}
