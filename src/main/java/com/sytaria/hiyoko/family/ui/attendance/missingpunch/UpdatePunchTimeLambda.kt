/*
 * Replaces the time of one punch in the view model's families state, matching on attendanceId and
 * punchType, and assigns a new list back.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

internal class UpdatePunchTimeLambda(
    private val punchFragment: MissingPunchFragment
) : (MissingPunchItem.Punch) -> Unit {

    override fun invoke(punch: MissingPunchItem.Punch) {
        val families = punchFragment.viewModel.families

        // 一致する打刻データを取得する
        val targetPunch = families.value
            .filterIsInstance<MissingPunchItem.Punch>()
            .firstOrNull {
                // If no punch matches, the update is dropped without an error.
                it.attendanceId == punch.attendanceId && it.punchType == punch.punchType
            } ?: return

        // 打刻データの打刻時刻のみ更新した打刻リストを作成する
        families.value = families.value
            .toMutableList()
            .apply {
                // For example, a punch with id 7 and time 09:05 replaces only the time of the
                // first matching row, at the index indexOf gives for that row.
                val item = targetPunch.copy(time = punch.time)
                set(indexOf(targetPunch), item)
            }
    }
}
