/*
 * Writes user edits back into the remarks view model by replacing its state with new values. It
 * does not mutate the stored objects, and a text longer than 100 characters sets the length error
 * resource.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileCustom

/**
 * mode が 0 の場合は指定位置のカスタム項目のテキストを、
 * それ以外の場合は備考のテキストを更新する。
 */
class RemarkTextEditHandler(
    private val fragment: KidMemoryRemarksFragment,
    private val mode: Int
) : (Any?, Any?) -> Unit {
    override operator fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                // In this mode, first must be the new text and second the row position, or the
                // casts throw.
                val text = first as String
                val index = (second as Number).toInt()
                val remarkList = fragment.remarksViewModel.remarkList
                // The index must lie inside the current remarkList, or the lookup throws.
                val item = remarkList.value[index]
                val current = item.custom
                val custom = KidFamilyProfileCustom.Custom(
                    id = current.id,
                    kidFamilyProfileId = current.kidFamilyProfileId,
                    kidFamilyProfileCustomSettingId = current.kidFamilyProfileCustomSettingId,
                    idx = current.idx,
                    text = text,
                    createdAt = current.createdAt,
                    updatedAt = current.updatedAt
                )
                // The row is replaced in a copied list and the list is then assigned, so the view
                // model receives a new list value. Removing and re-adding at the same index keeps
                // the row order.
                val list = remarkList.value.toMutableList()
                list.removeAt(index)
                // Example: 100 characters clear the error, while 101 set the invalid-length
                // message.
                val errorMsg = if (text.length > 100) R.string.error_others_remarks_invalid_length else null
                list.add(index, CustomItem(label = item.label, custom = custom, errorMsg = errorMsg))
                remarkList.value = list
            }
            else -> {
                val remarkVm = fragment.remarksViewModel
                val remarkItem = remarkVm.remarkItem.value
                // copy keeps the label and enabled flag and only updates the text and its error.
                remarkVm.remarkItem.value = remarkItem.copy(
                    remark = first as String,
                    errorMsg = if (first.length > 100) R.string.error_others_remarks_invalid_length else null
                )
            }
        }
    }
}
