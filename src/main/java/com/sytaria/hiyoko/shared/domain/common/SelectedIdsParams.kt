/*
 * Wraps the chosen IDs as the input for saving a selection.
 */
package com.sytaria.hiyoko.shared.domain.common

/* ───── 選択済み ID の保存 ───── */
data class SelectedIdsParams(
    val selectedIds: SelectedIds
) {
    override fun toString() = "Params(selectedIds=$selectedIds)"
}
