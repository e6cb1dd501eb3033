package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.DropdownOutlinedItem
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.FooterItem

suspend fun KidMemoryParentInfoFragment.updateAdapterItems(items: List<Triple<AccountInfo, Address, *>>) {
    // The delete button is hidden while the count is at most position (a new entry); for example,
    // with position 3, three parents hide it and four show it.
    footerAdapter.submitList(
        listOf(
            FooterItem(
                items.count() <= args.position
            )
        )
    )
    addressCopyAdapter.submitList(
        listOf(
            DropdownOutlinedItem(
                title = getString(R.string.title_copy_parent_address),
                // Only parents with a complete address can be copied
                selection = items
                    .filter {
                        // Blank counts as missing, so a postal code of only spaces excludes the
                        // parent.
                        !it.second.postalCode.isNullOrBlank() && !it.second.address.isNullOrBlank()
                    }
                    .map {
                        // Options follow the filtered order, so an index here does not match an
                        // index in items.
                        getString(R.string.full_name, it.first.firstName, it.first.lastName)
                    },
                selectedItemPosition = null
            )
        )
    )
}
