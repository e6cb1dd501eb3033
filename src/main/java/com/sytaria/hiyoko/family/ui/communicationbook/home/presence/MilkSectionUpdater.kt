/*
 * Updates the milk section of the presence combook screen from a four-part state: whether milk at
 * home is shown, parent-leave status, the milk flag and the milk rows. It fills three adapters on
 * the fragment. When the section is active with no rows, it asks the view model to add an empty
 * milk entry instead.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.OptionalItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import com.sytaria.hiyoko.family.util.Quadruple

internal class MilkSectionUpdater(
    private val fragment: PresenceCombookFragment
) : suspend (Quadruple<Boolean, Boolean, Boolean?, List<DetailItem.MilkItem>>) -> Unit {
    override suspend fun invoke(quadruple: Quadruple<Boolean, Boolean, Boolean?, List<DetailItem.MilkItem>>) {
        quadruple.also { (hasMilkAtHome, isParentLeave, hasMilk, milks) ->
            fragment.hasMilkAtHomeAdapter
                .submitList(
                    if (hasMilkAtHome) {
                        // The two flag arguments come from `hasMilk`: the first is passed as is,
                        // and the second is true for both null and true.
                        listOf(
                            OptionalItem.ExplicitNoneOptionalItem(
                                R.drawable.ic_original_milk, fragment.getString(R.string.title_milk), hasMilk, hasMilk != false, isParentLeave, false
                            )
                        )
                    } else null
                )
            // Rows are shown only when `hasMilk` is explicitly false. A null flag takes the
            // clearing branch, the same as true.
            if (hasMilkAtHome && hasMilk == false) {
                if (milks.isEmpty()) {
                    // The value and add adapters are left untouched here. Adding the empty `Milk`
                    // is expected to produce a later state with one row.
                    fragment.viewModel.addMilk(Milk())
                } else {
                    fragment.milkValueAdapter
                        .submitList(milks.map { it.copy(isParentLeave = isParentLeave) })
                    fragment.milkAddAdapter
                        .submitList(
                            with(PresenceCombookRvItemMapper) {
                                milks.toAddItems(
                                    title = fragment.getString(R.string.title_add_milk),
                                    isParentLeave = isParentLeave
                                )
                            }
                        )
                }
            } else {
                fragment.milkValueAdapter
                    .submitList(null)
                fragment.milkAddAdapter
                    .submitList(null)
            }
        }
    }
}
