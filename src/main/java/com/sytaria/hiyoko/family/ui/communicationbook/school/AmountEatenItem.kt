/*
 * Holds one row's meal title and how much of that meal was eaten.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.family.ui.vo.combook.AmountEaten

data class AmountEatenItem(
    val title: String,
    val amountEaten: AmountEaten
)
