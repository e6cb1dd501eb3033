/*
 * Combines two flags: kinds 0 and 1 need first without second, and other kinds accept either.
 */
package com.sytaria.hiyoko.family.ui.login

internal fun FormValidityCombiner(kind: Int, first: Boolean, second: Boolean): Boolean {
    return when (kind) {
        0 -> first && !second
        1 -> first && !second
        else -> first || second
    }
}
