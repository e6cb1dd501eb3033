package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import java.util.function.Predicate

/**
 * A predicate adapter is used to test elements using lambda functions.
 */
class PredicateAdapter(private val function: (Any?) -> Boolean, private val kind: Int) :
    Predicate<Any> {
    /**
     * The kind value is stored but never consulted; every test goes to the wrapped function, null
     * included.
     */
    override fun test(o: Any): Boolean {
        return function(o)
    }
}
