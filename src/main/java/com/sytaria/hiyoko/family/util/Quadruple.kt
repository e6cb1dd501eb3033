/*
 * Holds four values of independent types as one immutable, serializable value, the way Pair and
 * Triple hold two and three, with destructuring and field-by-field equality.
 */
package com.sytaria.hiyoko.family.util

import kotlinx.serialization.Serializable

@Serializable
class Quadruple<
    A,
    B,
    C,
    D,
>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
) {
    operator fun component1() = first
    operator fun component2() = second
    operator fun component3() = third
    operator fun component4() = fourth

    override fun toString(): String = "($first, $second, $third, $fourth)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased, so any Quadruple whose four fields are equal matches.
        if (other !is Quadruple<*, *, *, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false

        return true
    }

    /**
     * Combines the four hashes with factor 31, counting null as 0; Quadruple(1, 2, 3, 4) gives
     * ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }
}
