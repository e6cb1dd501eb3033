/*
 * Holds everything needed to submit one presence combook for a kid: the combook itself, the photos
 * to upload, the kid and school ids, and a detail list for each category. The milk, breastfeed and
 * toilet lists are each paired with a nullable explicit-none flag.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

data class PresenceCombookParams2(
    val presenceCombook: PresenceCombook,
    val uploadPhotoList: List<PhotoAtHome>,
    val kidId: Long,
    val schoolId: Long,
    val pickUpDetail: PickUpDetail?,
    val sleepDetails: List<SleepAtHome>,
    val isExplicitNoneMilk: Boolean?,
    val milkDetails: List<MilkAtHome>,
    val isExplicitNoneBreastfeed: Boolean?,
    val breastfeedDetails: List<BreastfeedAtHome>,
    val isExplicitNoneToilet: Boolean?,
    val toiletDetails: List<ToiletAtHome>,
    val temperatureDetails: List<TemperatureAtHome>,
) {
    /**
     * Replaces the generated data-class toString so that it prints under the label Params instead
     * of the class name. The fields still appear in constructor order.
     */
    override fun toString(): String =
        "Params(presenceCombook=$presenceCombook, uploadPhotoList=$uploadPhotoList, kidId=$kidId, " +
            "schoolId=$schoolId, pickUpDetail=$pickUpDetail, sleepDetails=$sleepDetails, " +
            "isExplicitNoneMilk=$isExplicitNoneMilk, milkDetails=$milkDetails, " +
            "isExplicitNoneBreastfeed=$isExplicitNoneBreastfeed, breastfeedDetails=$breastfeedDetails, " +
            "isExplicitNoneToilet=$isExplicitNoneToilet, toiletDetails=$toiletDetails, " +
            "temperatureDetails=$temperatureDetails)"
}
