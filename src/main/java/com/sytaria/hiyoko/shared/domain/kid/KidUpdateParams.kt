/*
 * Input for kind 1 of KidRegistrationUseCase, which adds a school to a kid already identified by
 * kidId.
 */
package com.sytaria.hiyoko.shared.domain.kid

data class KidUpdateParams(
    val familyId: Long,
    val registrationCode: String,
    val kidId: Long,
    val birthday: String,
    val classroomId: Long,
) {
    /**
     * Uses the same "Params(" prefix as the other registration params classes.
     */
    override fun toString(): String =
        "Params(familyId=$familyId, registrationCode=$registrationCode, kidId=$kidId, birthday=$birthday, classroomId=$classroomId)"
}
