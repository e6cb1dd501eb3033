/*
 * Draws remark state into two adapters on the fragment: one holds the section header and one holds
 * a single outlined text field. A disabled remark empties both, so the whole section disappears.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.EditTextOutlinedItem
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.MemoryInputSectionItem
import kotlinx.coroutines.flow.FlowCollector

class RemarkItemRenderer(
    private val fragment: KidMemoryRemarksFragment
) : FlowCollector<RemarkItem> {
    override suspend fun emit(value: RemarkItem) {
        if (value.isEnable) {
            fragment.remarkSectionAdapter.submitList(
                listOf(
                    MemoryInputSectionItem(null, fragment.getString(R.string.title_remark))
                )
            )
            // A null or blank label from the settings falls back to the default remarks label
            // string.
            val displayLabel = value.label
                ?.takeIf { it.isNotBlank() }
                ?: fragment.getString(R.string.label_remarks)
            // errorMsg holds a string resource id, and it is turned into text only when it is
            // present.
            val errorMsg = value.errorMsg?.let { fragment.getString(it) }
            fragment.remarkAdapter.submitList(
                listOf(
                    EditTextOutlinedItem(
                        title = displayLabel,
                        value = value.remark,
                        errorMsg = errorMsg,
                        counterMaxLength = 100
                    )
                )
            )
        } else {
            // Submitting null clears each adapter instead of leaving stale rows on screen.
            fragment.remarkSectionAdapter.submitList(null)
            fragment.remarkAdapter.submitList(null)
        }
    }
}
