/*
 * Models one kid's school-side daily record as a serializable data class, mapping backend JSON
 * keys onto renamed Kotlin properties. The date and timestamps stay raw strings, and each
 * per-category detail list is nullable.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.domain.combook.MoodType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without a default (id, combook_id, organization_id, kid_id, date, created_at, updated_at)
 * must be present when decoding. A missing optional key takes its default, so a missing
 * submit_teacher_id gives 0L rather than null, and a missing mood gives NORMAL.
 */
@Serializable
data class SchoolCombook(
    @SerialName("id")
    val schoolCombookId: Long,
    @SerialName("combook_id")
    val combookId: Long,
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("kid_id")
    val combookKidId: Long,
    @SerialName("date")
    val date: String,
    @SerialName("draft")
    val draft: Boolean = false,
    @SerialName("submit_teacher_id")
    val teacherId: Long? = 0L,
    @SerialName("submitted_at")
    val submittedAt: String? = null,

    @SerialName("mood")
    val moodType: MoodType? = MoodType.NORMAL,

    @SerialName("comment")
    val comment: String? = null,

    @SerialName("milk_details")
    val milkDetails: List<MilkAtSchool>? = null,
    @SerialName("sleep_details")
    val sleepDetails: List<SleepAtSchool>? = null,
    @SerialName("toilet_details")
    val toiletDetails: List<ToiletAtSchool>? = null,
    @SerialName("temperature_details")
    val temperatureDetails: List<TemperatureAtSchool>? = null,
    @SerialName("meal_detail")
    val mealDetail: MealAtSchool? = null,
    @SerialName("meal_photos")
    val mealPhotos: List<MealPhotoAtSchool>? = null,

    @SerialName("group_meal_photos")
    val classroomMealPhotos: List<ClassroomMealPhoto>? = null,
    @SerialName("photos")
    val photos: List<PhotoAtSchool>? = null,

    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String
) {

    /**
     * The empty companion gives other code a receiver, SchoolCombook.Companion, for declaring
     * extension functions.
     */
    companion object
}
