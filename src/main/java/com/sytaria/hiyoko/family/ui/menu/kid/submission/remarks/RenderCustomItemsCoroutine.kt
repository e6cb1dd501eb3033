/*
 * Turns the custom remark items into outlined text inputs for the customs list, and shows a
 * separate Other header whenever at least one input exists.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import android.view.inputmethod.EditorInfo
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.EditTextOutlinedItem
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.MemoryInputSectionItem

internal suspend fun KidMemoryRemarksFragment.renderCustomItems(items: List<CustomItem>) {
    // Only the last field gets IME_ACTION_DONE. With three items, indices 0 and 1 get NEXT and
    // index 2 gets DONE, so the keyboard moves through the fields in order.
    val inputSection = items.mapIndexed { index: Int, customItem: CustomItem ->
        EditTextOutlinedItem(
            title = customItem.label,
            value = customItem.custom.value ?: "",
            errorMsg = customItem.errorMsg?.let { getString(it) },
            counterMaxLength = 100,
            imeOption = if (index < items.size - 1)
                EditorInfo.IME_ACTION_NEXT
            else
                EditorInfo.IME_ACTION_DONE
        )
    }

    // When there are no inputs, the header list receives null instead of a header, so the Other
    // title goes away along with its fields.
    othersSectionAdapter.submitList(
        inputSection
            .takeIf { it.isNotEmpty() }
            ?.let {
                listOf(
                    MemoryInputSectionItem(
                        null,
                        getString(R.string.title_other)
                    )
                )
            }
    )
    customsAdapter.submitList(inputSection)
}

/**
 * value reads the Custom's text, so a null text shows up as an empty field.
 */
private val com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileCustom.Custom.value get() = text
