/*
 * Field data for EditTextOutlinedAdapter; counterMaxLength -1 turns the counter off, and inputType
 * and imeOption go straight to the edit text.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter

import android.text.InputType
import android.view.inputmethod.EditorInfo

data class EditTextOutlinedItem(
    val title: String,
    val value: String?,
    val hasButton: Boolean = false,
    val buttonText: String? = null,
    val errorMsg: String?,
    val counterMaxLength: Int = -1,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val imeOption: Int = EditorInfo.IME_ACTION_NEXT,
)
