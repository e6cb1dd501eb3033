/*
 * Flattens a triple of flags and an item list into one Quadruple, keeping the flags' order and
 * putting the list last.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.util.Quadruple

internal class QuadrupleCombiner {
    operator fun <T> invoke(
        flags: Triple<Boolean, Boolean, Boolean?>,
        items: List<T>,
    ): Quadruple<Boolean, Boolean, Boolean?, List<T>> =
        Quadruple(flags.first, flags.second, flags.third, items)
}
