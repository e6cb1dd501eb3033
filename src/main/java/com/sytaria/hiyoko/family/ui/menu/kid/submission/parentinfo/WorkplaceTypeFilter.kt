/*
 * Predicate that keeps only pairs whose first element equals the given workplace type, ignoring
 * the string.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

internal class WorkplaceTypeFilter(
    private val workplaceType: ParentInfoInputType.WorkplaceType
) : (Pair<ParentInfoInputType?, String>) -> Boolean {
    override fun invoke(pair: Pair<ParentInfoInputType?, String>)
            : Boolean = pair.first == workplaceType
}
