/*
 * Deletes the ToiletItem whose toilet id matches from the details view model's toilets list; other
 * item types are ignored. The remaining entries are sorted latest time first and renumbered so
 * order runs from 0 without gaps. The new list then replaces toilets.value in a single assignment.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

class ToiletItemRemover(
    private val fragment: PresenceCombookFragment,
) : Function1<DetailItem, Unit> {
    override fun invoke(detailItem: DetailItem) {
            if (detailItem is DetailItem.ToiletItem) {
                fragment.presenceCombookDetailsViewModel.apply {
                    val toilet = detailItem.toilet
                    val currentToiletDetailList = toilets.value
                    // If no item has a matching toilet id, the index is -1 and nothing is removed.
                    val itemIndex = currentToiletDetailList.indexOfFirst { detailItem2 ->
                        detailItem2.toilet.id == toilet.id
                    }
                    // apply is inline, so this return exits invoke itself and toilets is left
                    // unchanged.
                    if (itemIndex < 0) return
                    val updatedToiletDetailList = currentToiletDetailList.toMutableList()
                    updatedToiletDetailList.removeAt(itemIndex)
                    if (updatedToiletDetailList.size > 1) {
                        updatedToiletDetailList.sortByDescending { detailItem2 ->
                            detailItem2.toilet.time
                        }
                    }
                    // Example: for entries ordered 0, 1, 2, removing the middle one leaves two
                    // entries ordered 0 and 1.
                    toilets.value = updatedToiletDetailList.mapIndexed { index, detailItem2 ->
                        detailItem2.copy(order = index)
                    }
                }
            }
        }
    }
