/*
 * Called like a function, it packs three values into a Triple.
 */
package com.sytaria.hiyoko.family.util

object TripleCreator {
    suspend operator fun <T1, T2, T3> invoke(
        flow1: T1,
        flow2: T2,
        flow3: T3
    ): Triple<T1, T2, T3> = Triple(flow1, flow2, flow3)
}
