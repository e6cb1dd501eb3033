/*
 * Predicate that keeps only pairs whose first element equals the given contact type, ignoring the
 * string.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

internal class ContactTypeFilter(
    private val contactType: ParentInfoInputType.ContactType
) : (Pair<ParentInfoInputType?, String>) -> Boolean {
    override fun invoke(pair: Pair<ParentInfoInputType?, String>)
            : Boolean = pair.first == contactType
}
