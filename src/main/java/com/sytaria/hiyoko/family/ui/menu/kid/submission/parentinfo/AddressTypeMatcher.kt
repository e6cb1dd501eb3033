package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

/**
 * Matches the address pair to the given AddressType
 *
 * @param addressType The type of address to match
 */
class AddressTypeMatcher(
    private val addressType: ParentInfoInputType.AddressType
) :
    (Pair<ParentInfoInputType.AddressType, String?>) -> Boolean {
    /**
     * Only the address type is compared; the string value, possibly null, is ignored.
     */
    override fun invoke(it: Pair<ParentInfoInputType.AddressType, String?>): Boolean {
        return it.first == addressType
    }
}
