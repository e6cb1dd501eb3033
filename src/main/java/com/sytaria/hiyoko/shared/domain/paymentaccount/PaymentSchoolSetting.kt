package com.sytaria.hiyoko.shared.domain.paymentaccount

import com.sytaria.hiyoko.shared.domain.school.School
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 園の支払い関係の設定を表す情報です。
 *
 * @property familyId 利用者の家族の ID
 * @property school 支払い関係の設定が行われている園
 * @property kids 園に通う子どもごとの支払い情報
 * @property enableBankAccount 口座情報の登録を管理者が必須にするか否か
 * @property enableBillingManagement 請求管理を使うか否か
 * @property createdAt 作成日時
 * @property updatedAt 更新日時
 * @property settingSchoolId 設定対象の園の ID（シリアライズ対象外）
 *
 */
@Serializable
data class PaymentSchoolSetting(
    @SerialName("id")
    val familyId: Long,
    @SerialName("organization")
    val school: School,
    @SerialName("kids")
    val kids: List<PaymentSchoolSettingKid> = emptyList(),
    @SerialName("enable_bank_account")
    val enableBankAccount: Boolean = false,
    @SerialName("enable_billing_management")
    val enableBillingManagement: Boolean = false,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String,
    @Transient
    val settingSchoolId: Long = -1L
) {
    // 園情報を持たない場合は空の園を設定します
    constructor(
        familyId: Long,
        kids: List<PaymentSchoolSettingKid>,
        enableBankAccount: Boolean,
        enableBillingManagement: Boolean,
        createdAt: String,
        updatedAt: String,
        settingSchoolId: Long
    ) : this(
        familyId,
        School(-1L, ""),
        kids,
        enableBankAccount,
        enableBillingManagement,
        createdAt,
        updatedAt,
        settingSchoolId
    )
}
