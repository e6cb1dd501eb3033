/*
 * Builds the rows for the kid list from (kid, flag) pairs, and supplies the generic pairing
 * function that combine calls.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal object KidSelectionMapper {
    fun map(
        kidSelectionItems: List<Pair<KidWithKidIconAndSchool, Boolean>>,
        selectedKidItem: KidWithKidIconAndSchool?
    ): List<Triple<KidWithKidIconAndSchool, Boolean, Boolean>> {
        // Equality with the selected kid sets the third value, so a null selection marks every row
        // false; for example, [(A, true), (B, false)] with B selected gives [(A, true, false), (B,
        // false, true)].
        return kidSelectionItems.map { pair ->
            Triple(pair.first, pair.second, pair.first == selectedKidItem)
        }
    }

    fun <A, B> pair(first: A, second: B): Pair<A, B> = Pair(first, second)
}
