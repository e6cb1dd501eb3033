/*
 * Unpacks two triples and one extra value, in order, into a suspending seven-argument transform
 * and returns its result.
 */
package com.sytaria.hiyoko.family.util

suspend fun <T1, T2, T3, S1, S2, S3, U, V> combineResults(
    triple1: Triple<T1, T2, T3>,
    triple2: Triple<S1, S2, S3>,
    u: U,
    transform: suspend (T1, T2, T3, S1, S2, S3, U) -> V
): V {
    return transform(
        triple1.first, triple1.second, triple1.third,
        triple2.first, triple2.second, triple2.third,
        u
    )
}
