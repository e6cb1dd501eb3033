package com.sytaria.hiyoko.shared.domain.paymentaccount

import com.sytaria.hiyoko.shared.data.serializer.DepositTypeSerializer
import com.sytaria.hiyoko.shared.data.serializer.PaymentAccountTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 口座情報を表すモデルクラスです。
 *
 * @property schoolId 園の ID
 * @property familyId 利用者の家族の ID
 * @property accountType 口座の種別
 * @property bankName 金融機関名
 * @property bankNameKana 金融機関名カナ
 * @property bankCode 金融機関コード
 * @property branchName 支店名
 * @property branchNameKana 支店名カナ
 * @property branchCode 支店コード
 * @property depositType 預金種別
 * @property accountHolderName 口座名義人名
 * @property accountHolderNameKana 口座名義人名（カナ）
 * @property accountNumber 口座番号
 * @property createdAt 作成日時
 * @property updatedAt 更新日時
 */
@Serializable
data class PaymentAccount(
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("family_id")
    val familyId: Long,
    @SerialName("account_type")
    @Serializable(with = PaymentAccountTypeSerializer::class)
    val accountType: PaymentAccountType?,
    @SerialName("bank_name")
    val bankName: String?,
    @SerialName("bank_name_kana")
    val bankNameKana: String?,
    @SerialName("bank_code")
    val bankCode: String?,
    @SerialName("branch_name")
    val branchName: String?,
    @SerialName("branch_name_kana")
    val branchNameKana: String?,
    @SerialName("branch_code")
    val branchCode: String?,
    @SerialName("deposit_type")
    @Serializable(with = DepositTypeSerializer::class)
    val depositType: DepositType?,
    @SerialName("account_holder")
    val accountHolderName: String?,
    @SerialName("account_holder_kana")
    val accountHolderNameKana: String?,
    @SerialName("account_number")
    val accountNumber: String?,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String,
) {
    /** The bank and holder under the names the billing details screen reads them by. */
    val institutionName get() = bankName
    val institutionCode get() = bankCode
    val accountHolderKana get() = accountHolderNameKana
    val accountHolder get() = accountHolderName
}
