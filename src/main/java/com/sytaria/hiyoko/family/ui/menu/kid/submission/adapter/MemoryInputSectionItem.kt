/*
 * Section header data; a null or blank field hides its text view.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter

data class MemoryInputSectionItem(
    val caption: String?,
    val title: String?,
)
