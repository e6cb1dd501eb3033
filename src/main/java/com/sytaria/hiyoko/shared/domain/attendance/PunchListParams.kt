/*
 * Input for AttendanceUseCase's bulk fix branch, which does no id checks.
 */
package com.sytaria.hiyoko.shared.domain.attendance

data class PunchListParams(
    val familyId: Long,
    val punchList: List<Any>
) {
    override fun toString(): String = "Params(familyId=$familyId, punchList=$punchList)"
}
