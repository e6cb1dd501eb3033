/*
 * Predicate that keeps only pairs whose first element equals the given name type, ignoring the
 * string.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

internal class NameTypeFilter(
    private val nameType: ParentInfoInputType.NameType
) : (Pair<ParentInfoInputType?, String>) -> Boolean {
    override fun invoke(pair: Pair<ParentInfoInputType?, String>)
            : Boolean = pair.first == nameType
}
