/*
 * Input for the check-registration branch of KidRegistrationUseCase (any kind other than 0 or 1).
 */
package com.sytaria.hiyoko.shared.domain.kid

data class KidCreateParams(
    val familyId: Long,
    val registrationCode: String,
    val firstName: String,
    val birthDay: String,
    val groupId: Long,
) {
    /**
     * Prints with the prefix "Params" instead of the class name, so its output reads like the
     * other parameter classes.
     */
    override fun toString(): String =
        "Params(familyId=$familyId, registrationCode=$registrationCode, firstName=$firstName, birthDay=$birthDay, groupId=$groupId)"
}
