/*
 * Input for AttendanceUseCase's punch branch, which requires positive ids and at least one kid id.
 */
package com.sytaria.hiyoko.shared.domain.attendance

data class PunchParams(
    val familyId: Long,
    val schoolId: Long,
    val kidIdList: List<Any>,
    val punchType: PunchType
) {
    override fun toString(): String =
        "Params(familyId=$familyId, schoolId=$schoolId, kidIdList=$kidIdList, punchType=$punchType)"
}
