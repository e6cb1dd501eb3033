package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata

import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfileCustomSerializer
import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfileFamilyMemberSerializer
import com.sytaria.hiyoko.shared.data.serializer.KidFamilyProfilePickuperSerializer
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 家庭調査票回答データ
 */
@Serializable
data class KidFamilyProfile(

    /**
     * ID
     */
    @SerialName("id")
    val id: Long? = null,

    /**
     * 企業ID
     */
    @SerialName("organization_id")
    val schoolId: Long? = null,

    /**
     * 子ども ID
     */
    @SerialName("kid_id")
    val kidId: Long? = null,

    /**
     * 家庭アンケート設定ID
     */
    @SerialName("kid_family_profile_setting_id")
    val kidFamilyProfileSettingId: Long? = null,

    /**
     * 所属区分
     */
    @SerialName("certification_category")
    val certificationCategory: SchoolCertificationCategory? = null,

    /**
     * 郵便番号
     */
    @SerialName("postal_code")
    val postalCode: String? = null,

    /**
     * 住所
     */
    @SerialName("address")
    val address: String? = null,

    /**
     * 入園前ステータス
     */
    @SerialName("pre_enrollment_status")
    val preEnrollmentStatus: String? = null,

    /**
     * 備考
     */
    @SerialName("note")
    val note: String? = null,

    /**
     * カスタム項目
     */
    @SerialName("customs")
    val kidFamilyCustomProfile: List<@Serializable(with = KidFamilyProfileCustomSerializer::class) KidFamilyProfileCustom> = emptyList(),

    /**
     * 家族
     */
    @SerialName("family_members")
    val familyMembers: List<@Serializable(with = KidFamilyProfileFamilyMemberSerializer::class) KidFamilyProfileFamilyMember> = emptyList(),

    /**
     * お迎え者
     */
    @SerialName("pickupers")
    val pickupers: List<@Serializable(with = KidFamilyProfilePickuperSerializer::class) KidFamilyProfilePickupers> = emptyList(),

    /**
     * 作成日時
     */
    @SerialName("created_at")
    val createdAt: String? = null,

    /**
     * 更新日時
     */
    @SerialName("updated_at")
    val updatedAt: String? = null,

    /**
     * 家庭アンケート設定
     */
    @SerialName("kid_family_profile_setting")
    val kidFamilyProfileSetting: KidFamilyProfileSetting? = null,
) {

    /**
     * family_members / pickupers のみを差し替えたコピーを返す
     */
    fun withFamilyMembersAndPickupers(
        familyMembers: List<KidFamilyProfileFamilyMember>,
        pickupers: List<KidFamilyProfilePickupers>
    ) = copy(familyMembers = familyMembers, pickupers = pickupers)
}
