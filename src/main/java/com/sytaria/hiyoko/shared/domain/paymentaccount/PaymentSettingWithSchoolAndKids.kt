package com.sytaria.hiyoko.shared.domain.paymentaccount

import com.sytaria.hiyoko.shared.domain.school.SchoolWithKids

/**
 * A school's payment setting with the school and the family's kids there.
 */
data class PaymentSettingWithSchoolAndKids(
    val paymentSchoolSetting: PaymentSchoolSetting,
    val schoolWithKids: SchoolWithKids,
)
