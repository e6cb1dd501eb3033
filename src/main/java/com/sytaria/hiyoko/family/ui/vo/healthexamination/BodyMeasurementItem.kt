/*
 * Body measurement row for one month, in which every measurement may be null.
 */
package com.sytaria.hiyoko.family.ui.vo.healthexamination

data class BodyMeasurementItem(
    val id: Int,
    val month: Int,
    val measurementDate: String?,
    val height: Float?,
    val weight: Float?,
    val chestCircumference: Float?,
    val headCircumference: Float?,
    val kaupIndex: Float?,
) {
    /**
     * Builds an empty row with only id and month set and every measurement null.
     */
    constructor(id: Int, month: Int) : this(id, month, null, null, null, null, null, null)
}
