package com.sytaria.hiyoko.family.ui.menu.account

// Both ids must differ from -1.
fun validRangePredicateCoroutine(
    it: Pair<Long, Long>
): Boolean {
    // Minus one marks an unset id; any other value, including zero, passes.
    val (kidId, familyId) = it
    return kidId != -1L && familyId != -1L
}
