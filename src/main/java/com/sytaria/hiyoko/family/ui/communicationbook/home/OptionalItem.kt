/*
 * Describes one yes/no row for NullableValueAdapter as a sealed hierarchy of two kinds that differ
 * in their chip label strings and divider default. Both map their constructor values onto the
 * abstract properties the adapter reads.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.annotation.DrawableRes
import com.sytaria.hiyoko.family.R

sealed class OptionalItem() {

    /**
     * Pool row with the pool yes/no labels; its divider is long unless told otherwise.
     */
    data class PoolOptionalItem(
        @DrawableRes val icon: Int?,
        override val title: String,
        override val value: Boolean?,
        val whetherUseLongDivider: Boolean = true,
        private val enable: Boolean = true,
        override val isRequired: Boolean
    ) : OptionalItem() {
        override val iconRes: Int?
            get() = icon
            override val isLongDivider: Boolean
                get() = whetherUseLongDivider
        override val haveLabelRes = R.string.pool_yes
        override val noneLabelRes =
            R.string.pool_no
    }

    /**
     * Row with have/none labels; the divider choice has no default and must be passed.
     */
    data class ExplicitNoneOptionalItem(
        @DrawableRes private val icon: Int?,
        override val title: String,
        override val value: Boolean?,
        private val whetherUseLongDivider: Boolean,
        private val enable: Boolean = true,
        override val isRequired: Boolean
    ) : OptionalItem() {
        override val iconRes: Int?
            get() = icon
        override val haveLabelRes = R.string.label_option_have
        override val noneLabelRes = R.string.label_option_none
        override val isLongDivider: Boolean
            get() = whetherUseLongDivider

    }

    /**
     * 0:Have 1:None
     */
    abstract val value: Boolean?

    abstract val haveLabelRes: Int

    abstract val noneLabelRes: Int

    /**
     * Nullable so a row may show no icon.
     */
    abstract val iconRes: Int?

    abstract val isRequired: Boolean

    abstract val isLongDivider: Boolean


    abstract val title: String
}
