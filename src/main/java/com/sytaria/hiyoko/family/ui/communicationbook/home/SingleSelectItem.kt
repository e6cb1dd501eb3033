/*
 * Holds one single-select row. The secondary constructor leaves the icon null, uses the long
 * divider only when explainable is false, and maps nextEnabled to isRequiredOption.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

data class SingleSelectItem(
    val icon: Int? = null,
    val title: String,
    val value: String,
    val whetherUseLongDivider: Boolean=false,
    val isRequiredOption: Boolean
) {
    constructor(title: String, valueString: String, explainable: Boolean, nextEnabled: Boolean) :
        this(null, title, valueString, !explainable, nextEnabled)
}
