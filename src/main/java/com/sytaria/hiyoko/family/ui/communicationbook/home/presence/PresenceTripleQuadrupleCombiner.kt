package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.util.Quadruple

// Triple の各値とリストを Quadruple にまとめる
private fun presenceTripleQuadrupleCombiner(
    c: Triple<Boolean, Boolean, Boolean?>,
    r: List<PresenceResultItem>
): Quadruple<Boolean, Boolean, Boolean?, List<PresenceResultItem>?> =
    Quadruple(c.first, c.second, c.third, r)

/** The combiner as PresenceFragmentCollector hands it to combine. */
internal fun PresenceTripleQuadrupleCombiner(): suspend (Triple<Boolean, Boolean, Boolean?>, List<PresenceResultItem>) -> Quadruple<Boolean, Boolean, Boolean?, List<PresenceResultItem>?> =
    { c, r -> presenceTripleQuadrupleCombiner(c, r) }
