/*
 * Builds the presence combook request from two sources: the fields stored on the PresenceCombook,
 * and the details the caller collects separately. The combook supplies the date, the draft and
 * late or early flags, arrival time, bus, mood, pool, medicine, meals, the five custom items and
 * the comment. The ids, photo count, pickup and the sleep, milk, breastfeed, toilet and
 * temperature entries arrive as arguments. The two sources are then merged into one
 * PresenceCombookRequestParams.
 */
package com.sytaria.hiyoko.shared.mapper.combook.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.BreastfeedAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.MilkAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookRequestParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SleepAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TemperatureAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ToiletAtHome

/**
 * Turns a domain presence combook and its details into the body sent to submit it.
 */
object PresenceCombookMapper {
    /**
     * Named arguments make the order of the constructor call irrelevant. kidId and schoolId come
     * from the caller, while presenceHomeCombookId and submitUserId come from the combook. The
     * explicit-none flags are split: isExplicitNoneMedicine is read from the combook, but the
     * flags for milk, breastfeed and toilet are arguments and may be null. Each detail list is
     * passed through as given, with no filtering or sorting, so an empty list is sent as empty.
     * photosCount becomes photoUploadCount; for example, passing 3 sends photoUploadCount = 3.
     */
    fun toRequestParams(
        presenceCombook: PresenceCombook,
        kidId: Long,
        schoolId: Long,
        photosCount: Int,
        kidPhotoURL: String?,
        pickUpDetail: PickUpDetail?,
        sleepDetails: List<SleepAtHome>,
        isExplicitNoneMilk: Boolean?,
        milkDetails: List<MilkAtHome>,
        isExplicitNoneBreastfeed: Boolean?,
        breastfeedDetails: List<BreastfeedAtHome>,
        isExplicitNoneToilet: Boolean?,
        toiletDetails: List<ToiletAtHome>,
        temperatureDetails: List<TemperatureAtHome>,
    ) = PresenceCombookRequestParams(
        schoolId = schoolId,
        presenceCombookSettingId = presenceCombook.presenceCombookSettingId,
        kidId = kidId,
        isDraft = presenceCombook.isDraft,
        date = presenceCombook.date,
        isLateArrival = presenceCombook.isLateArrival,
        isEarlyPickup = presenceCombook.isEarlyPickup,
        arrivalTime = presenceCombook.arrivalTime,
        whetherTakeBusToSchool = presenceCombook.whetherTakeBusToSchool,
        whetherTakeBusToHome = presenceCombook.whetherTakeBusToHome,
        mood = presenceCombook.mood,
        whetherEnterPool = presenceCombook.whetherEnterPool,
        isExplicitNoneMedicine = presenceCombook.isExplicitNoneMedicine,
        isTakingMedicine = presenceCombook.isTakingMedicine,
        medicineDetail = presenceCombook.medicineDetail,
        hospitalRecord = presenceCombook.hospitalRecord,
        supperTime = presenceCombook.supperTime,
        supperContent = presenceCombook.supperContent,
        customItem1 = presenceCombook.customItem1,
        customItem2 = presenceCombook.customItem2,
        customItem3 = presenceCombook.customItem3,
        customItem4 = presenceCombook.customItem4,
        customItem5 = presenceCombook.customItem5,
        comment = presenceCombook.comment,
        pickUpDetail = pickUpDetail,
        sleepDetails = sleepDetails,
        isExplicitNoneMilk = isExplicitNoneMilk,
        milkDetails = milkDetails,
        isExplicitNoneBreastfeed = isExplicitNoneBreastfeed,
        breastfeedDetails = breastfeedDetails,
        isExplicitNoneToilet = isExplicitNoneToilet,
        toiletDetails = toiletDetails,
        temperatureDetails = temperatureDetails,
        photoUploadCount = photosCount,
        presenceHomeCombookId = presenceCombook.presenceHomeCombookId,
        submitUserId = presenceCombook.submitUserId,
        breakfastTime = presenceCombook.breakfastTime,
        breakfastContent = presenceCombook.breakfastContent,
    )
}
