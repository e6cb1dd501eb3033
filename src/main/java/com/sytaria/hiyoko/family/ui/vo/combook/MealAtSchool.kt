package com.sytaria.hiyoko.family.ui.vo.combook

/** How much of each meal of the day the kid ate at school, and the teacher's memo. */
data class MealAtSchool(
    val morningSnack: AmountEaten?,
    val lunchMain: AmountEaten?,
    val lunchVegetable: AmountEaten?,
    val lunchSideDish: AmountEaten?,
    val lunchSoup: AmountEaten?,
    val lunchFruit: AmountEaten?,
    val lunchSnack: AmountEaten?,
    val afternoonSnack: AmountEaten?,
    val eveningSnack: AmountEaten?,
    val memo: String?,
)
