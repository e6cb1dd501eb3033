/*
 * Shows the given items as the fragment's combook list through showCombookList.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.Item

internal fun PresenceCombookFragment.applySubmittedList(data: List<Item>) {
    showCombookList(data)
}
