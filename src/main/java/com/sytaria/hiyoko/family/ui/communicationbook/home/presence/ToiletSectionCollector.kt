/*
 * Renders the toilet section from four values: whether the toilet-at-home row is used, the divider
 * flag, the nullable "no toilet" answer and the toilet items. The answer row shows only when it is
 * used. Value and add rows appear only when the answer is explicitly false, and an empty item list
 * then adds a blank Toilet instead of rendering anything.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.OptionalItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import com.sytaria.hiyoko.family.util.Quadruple

class ToiletSectionCollector(
    private val fragment: PresenceCombookFragment
) {
    suspend operator fun invoke(quad: Quadruple<Boolean, Boolean, Boolean?, List<DetailItem.ToiletItem>>) {
        val useToilet = quad.first
        val toiletIsLongDivider = quad.second
        val toiletNotExist = quad.third
        val items = quad.fourth
        fragment.useToiletAtHomeAdapter.submitList(
            if (useToilet) {
                listOf(
                    OptionalItem.ExplicitNoneOptionalItem(
                        R.drawable.ic_original_omaru,
                        fragment.getString(R.string.title_toilet),
                        value = toiletNotExist,
                        whetherUseLongDivider = toiletNotExist != false,
                        enable = toiletIsLongDivider, isRequired = false
                    )
                )
            } else null
        )
        // Both null and true go to the else branch and clear the value and add lists; for example,
        // useToilet=true with toiletNotExist=null shows only the answer row.
        if (useToilet && toiletNotExist == false) {
            if (items.isEmpty()) {
                // No toilet entries yet: add a blank one and wait for the next emission
                fragment.viewModel.addToilet(Toilet())
            } else {
                fragment.toiletValueAdapter.submitList(items.map { it.copy(isLongDivider = toiletIsLongDivider) })
                fragment.toiletAddAdapter.submitList(
                    PresenceCombookRvItemMapper.createAddItems(
                        items,
                        null,
                        fragment.getString(R.string.title_add_toilet),
                        toiletIsLongDivider
                    )
                )
            }
        } else {
            fragment.toiletValueAdapter.submitList(null)
            fragment.toiletAddAdapter.submitList(null)
        }
    }
}
