/*
 * Pairs a float age with an untyped list of data.
 */
package com.sytaria.hiyoko.family.ui.vo.healthexamination.graph

data class KidGrowthConfigData(
    val age: Float,
    val data : List<*>
)
