package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.DropdownOutlinedItem
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.FooterItem

suspend fun KidMemoryParentInfoFragment.updateAdapterItems(items: List<Triple<AccountInfo, Address, *>>) {
    // The footer stays enabled while the count is at most pageSize; for example, with pageSize 3,
    // three parents enable it and four disable it.
    footerAdapter.submitList(
        listOf(
            FooterItem(
                enabledState = items.count() <= getArgs().pageSize
            )
        )
    )
    addressCopyAdapter.submitList(
        listOf(
            DropdownOutlinedItem(
                hint = getString(R.string.title_copy_parent_address),
                // Only parents with a complete address can be copied
                options = items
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
                null
            )
        )
    )
}
