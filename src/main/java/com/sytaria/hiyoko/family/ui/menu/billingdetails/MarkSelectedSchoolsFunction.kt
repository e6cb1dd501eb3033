/*
 * Pairs each school payment setting with whether its school id matches the selected school's id,
 * keeping the input order.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids
import com.sytaria.hiyoko.shared.domain.school.School

/**
 * 学校の一覧に選択状態をマークする
 *
 * @param items 学校のリスト
 * @param selectedSchool 選択されている学校
 */

fun markSelectedSchools(
    items: List<PaymentSettingWithSchoolAndKids>,
    selectedSchool: School?
    ) = items.map {
    // A null selection marks every item false.
    it to (selectedSchool != null && it.schoolWithKids.school.id == selectedSchool.id)
}
