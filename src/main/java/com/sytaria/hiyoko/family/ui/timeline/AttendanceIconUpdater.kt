/*
 * Maps each attendance icon UI state to the fragment's icon-visibility flag and then rebuilds the
 * toolbar menu, so the icon shows only for a successful VISIBLE state.
 */
package com.sytaria.hiyoko.family.ui.timeline

class AttendanceIconUpdater(
    private val fragment: TimelineFragment
) : suspend (AttendanceIconUiState) -> Unit {
    override suspend fun invoke(value: AttendanceIconUiState) {
        // Loading and Error both hide the icon; Error also shows its error list first.
        fragment.attendanceIconVisible = when (value) {
            is AttendanceIconUiState.Success -> {
                value.visibilityState == AttendanceIconVisibilityState.VISIBLE
            }

            is AttendanceIconUiState.Loading -> false
            is AttendanceIconUiState.Error -> {
                // エラーの内容を表示する
                fragment.showErrorMessages(value.errorList)
                // エラーメッセージなのでアイコンは消す。
                false
            }
        }
        // アイコンの表示を切り替え
        fragment.binding.toolbar.root.invalidateMenu()
    }
}
