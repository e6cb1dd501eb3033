package com.sytaria.hiyoko.shared.domain.paymentaccount

/**
 * Input for the bank account registration: the kid's name in kana and birthday, as yyyy-MM-dd.
 */
data class FamilySchoolParam(
    val familyId: Long,
    val schoolId: Long,
    val kidNameKana: String,
    val kidBirthday: String,
)
