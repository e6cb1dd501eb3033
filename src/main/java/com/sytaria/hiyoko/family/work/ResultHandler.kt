/*
 * Two shared function objects that only check their argument's type: kind 0 expects a List, any
 * other kind Unit, and a mismatch throws ClassCastException.
 */
package com.sytaria.hiyoko.family.work

import kotlin.jvm.internal.Lambda

class ResultHandler(
    private val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> p1 as List<*>
            else -> p1 as Unit
        }
    }

    companion object {
        val LIST_HANDLER = ResultHandler(0)
        val UNIT_HANDLER = ResultHandler(1)
    }
}
