/*
 * Holds one remark's text, enabled flag, optional label and optional numeric error message.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

data class RemarkItem(
    val remark: String,
    val isEnable: Boolean,
    val label: String? = null,
    val errorMsg: Int? = null
)
