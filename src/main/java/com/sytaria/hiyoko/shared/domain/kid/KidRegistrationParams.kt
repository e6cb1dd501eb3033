/*
 * Input for kind 0 of KidRegistrationUseCase: the same values as KidRegistration plus the familyId
 * that identifies the owning family.
 */
package com.sytaria.hiyoko.shared.domain.kid

data class KidRegistrationParams(
    val familyId: Long,
    val registrationCode: String,
    val kidFirstName: String,
    val birthday: String,
    val classroomId: Long,
) {
    override fun toString(): String =
        "Params(familyId=$familyId, registrationCode=$registrationCode, kidFirstName=$kidFirstName, birthday=$birthday, classroomId=$classroomId)"
}
