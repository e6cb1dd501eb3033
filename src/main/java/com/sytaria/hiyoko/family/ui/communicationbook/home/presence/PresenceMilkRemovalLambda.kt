package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem

/** Removes the clicked milk entry and renumbers the remaining ones. */
class PresenceMilkRemovalLambda(
    val fragment: PresenceCombookFragment
): Function1<DetailItem, Unit> {
    /**
     * Detail items other than milk entries are ignored.
     */
    override fun invoke(detail: DetailItem) {
        if (detail is DetailItem.MilkItem) {
            val detailViewModel = fragment.presenceCombookDetailsViewModel
            val deleteId = detail.milk.id
            // Every item is cast to MilkItem, so the list must hold only milk entries; a missing
            // id gives -1 and nothing is removed.
            val indexOfItem = detailViewModel.milks.value.indexOfFirst {
                (it as DetailItem.MilkItem).milk.id == deleteId
            }
            if (indexOfItem == -1) return
            detailViewModel.milks.value = detailViewModel.milks.value.toMutableList().apply {
                removeAt(indexOfItem)
            }.mapIndexed { index, detailItem ->
                detailItem as DetailItem.MilkItem
                // After the removal each entry is copied with its new position, so the indices run
                // 0..n-1 with no gaps.
                detailItem.copy(index)
            }
        }
    }
}
