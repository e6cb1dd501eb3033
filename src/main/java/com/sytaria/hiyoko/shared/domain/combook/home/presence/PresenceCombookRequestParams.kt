package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.MoodType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 登園連絡帳（家庭）のリクエストパラメータ
 */
@Serializable
data class PresenceCombookRequestParams(
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("presence_combook_setting_id")
    val presenceCombookSettingId: Long,
    /** 利用児ID */
    @SerialName("kid_id")
    val kidId: Long?,
    @SerialName("draft")
    val isDraft: Boolean? = false,
    /** 登録日 */
    @SerialName("date")
    val date: String?,
    /** 遅れてくる */
    @SerialName("late_arrival")
    val isLateArrival: Boolean? = false,
    /** 早お迎え */
    @SerialName("early_pickup")
    val isEarlyPickup: Boolean? = false,
    /** 登園時間 */
    @SerialName("arrival_time")
    val arrivalTime: String? = null,
    /** 園にバスで行く */
    @SerialName("bus_arrival")
    val whetherTakeBusToSchool: Boolean? = false,
    /** 園からバスで帰宅 */
    @SerialName("bus_return")
    val whetherTakeBusToHome: Boolean? = false,
    /** 気分 */
    @SerialName("mood")
    val mood: MoodType? = MoodType.NORMAL,
    /** プールに入るか */
    @SerialName("enters_pool")
    val whetherEnterPool: Boolean? = false,
    /** 明示的に薬なし */
    @SerialName("is_explicit_none_medicine")
    val isExplicitNoneMedicine: Boolean? = null,
    /** 服薬有無 */
    @SerialName("medicine")
    val isTakingMedicine: Boolean? = false,
    /** 投薬詳細 */
    @SerialName("medicine_detail")
    val medicineDetail: String? = null,
    /** 通院記録 */
    @SerialName("hospital_record")
    val hospitalRecord: String? = null,
    /** 夕食時間 */
    @SerialName("supper_time")
    val supperTime: String? = null,
    /** 夕食内容 */
    @SerialName("supper_content")
    val supperContent: String? = null,
    /** カスタム項目1 */
    @SerialName("custom_item_1")
    val customItem1: Boolean? = false,
    /** カスタム項目2 */
    @SerialName("custom_item_2")
    val customItem2: Boolean? = false,
    /** カスタム項目3 */
    @SerialName("custom_item_3")
    val customItem3: Boolean? = false,
    /** カスタム項目4 */
    @SerialName("custom_item_4")
    val customItem4: Boolean? = false,
    /** カスタム項目5 */
    @SerialName("custom_item_5")
    val customItem5: Boolean? = false,
    /** コメント */
    @SerialName("comment")
    val comment: String? = null,
    /** お迎え詳細 */
    @SerialName("pickup_detail")
    val pickUpDetail: PickUpDetail? = null,
    /** 睡眠詳細リスト */
    @SerialName("sleep_details")
    val sleepDetails: List<SleepAtHome>? = null,
    /** 明示的にミルクなし */
    @SerialName("is_explicit_none_milk")
    val isExplicitNoneMilk: Boolean? = null,
    /** ミルク詳細リスト */
    @SerialName("milk_details")
    val milkDetails: List<MilkAtHome>? = null,
    /** 明示的に母乳なし */
    @SerialName("is_explicit_none_breastfeed")
    val isExplicitNoneBreastfeed: Boolean? = null,
    /** 母乳詳細リスト */
    @SerialName("breastfeed_details")
    val breastfeedDetails: List<BreastfeedAtHome>? = null,
    /** 明示的に排泄なし */
    @SerialName("is_explicit_none_toilet")
    val isExplicitNoneToilet: Boolean? = null,
    /** 排泄詳細リスト */
    @SerialName("toilet_details")
    val toiletDetails: List<ToiletAtHome>? = null,
    /** 体温詳細リスト */
    @SerialName("temperature_details")
    val temperatureDetails: List<TemperatureAtHome>? = null,
    /** 写真枚数 */
    @SerialName("photo_direct_upload_count")
    val photoUploadCount: Int = 0,
    /** 連絡帳ID */
    @SerialName("parent_combook_id")
    val presenceHomeCombookId: Long?,
    /** 投稿ユーザーID */
    @SerialName("submit_user_id")
    val submitUserId: Long? = 0,
    /** 朝食時間 */
    @SerialName("breakfast_time")
    val breakfastTime: String? = null,
    /** 朝食内容 */
    @SerialName("breakfast_content")
    val breakfastContent: String? = null,
    /** 削除対象の写真 */
    @SerialName("deleted_photos")
    val deletedPhotos: List<DeletedPhoto>? = null,
)
