package com.sytaria.hiyoko.shared.domain.combook.school

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 園での食事
 */
@Serializable
data class MealAtSchool(
    @SerialName("id")
    val mealId: Long,
    @Transient
    val mealSchoolCombookId: Long = 0L,
    @SerialName("organization_id")
    val mealSchoolId: Long,
    @SerialName("kid_id")
    val mealKidId: Long,
    val date: String,
    @SerialName("morning_snack")
    val morningSnack: AmountEaten? = null,
    @SerialName("lunch_main")
    val lunchMain: AmountEaten? = null,
    @SerialName("lunch_vegetable")
    val lunchVegetable: AmountEaten? = null,
    @SerialName("lunch_soup")
    val lunchSoup: AmountEaten? = null,
    @SerialName("lunch_fruit")
    val lunchFruit: AmountEaten? = null,
    @SerialName("lunch_side_dish")
    val lunchSideDish: AmountEaten? = null,
    @SerialName("lunch_snack")
    val lunchSnack: AmountEaten? = null,
    @SerialName("afternoon_snack")
    val afternoonSnack: AmountEaten? = null,
    @SerialName("evening_snack")
    val eveningSnack: AmountEaten? = null,
    val memo: String? = null,
)
