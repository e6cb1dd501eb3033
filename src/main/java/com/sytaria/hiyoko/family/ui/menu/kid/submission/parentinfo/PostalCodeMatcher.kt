/*
 * Matches pairs whose first item is the address postal-code type when kind is 0, and the workplace
 * postal-code type for any other kind.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import java.util.function.Predicate

internal class PostalCodeMatcher(private val kind: Int) : Predicate<Pair<Any, Any?>> {
    override fun test(it: Pair<Any, Any?>) = when (kind) {
        0 -> it.first == ParentInfoInputType.AddressType.PostalCode
        else -> it.first == ParentInfoInputType.WorkplaceType.PostalCode
    }
}
