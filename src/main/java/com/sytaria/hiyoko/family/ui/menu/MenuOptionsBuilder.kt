/*
 * Builds the menu list from the fragment's base entries and inserts up to three optional entries
 * chosen by the flags from MenuViewModel.menuOptionsState: first is payment account, second is
 * billing details, third is survey. The result goes to menuAdapter. menuItems.value is copied into
 * a new list, so the base list itself is never changed.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.family.R

class MenuOptionsBuilder (
    private val menuFragment: MenuFragment
) {
    suspend operator fun invoke (flags: Triple<Boolean, Boolean, Boolean>) {
        with (menuFragment){
            val menuOptions = mutableListOf<MenuOption>()
            menuOptions.addAll(menuItems.value)
            // Optional entries start at position 4. Billing goes there and moves the index to 5,
            // so payment follows it. Without billing, payment takes position 4 instead. The base
            // list needs at least four entries, or add throws IndexOutOfBoundsException.
            var addIndex = 4
            if (flags.second) {
                menuOptions.add(
                    addIndex++,
                    MenuOption(
                        R.drawable.ic_billing_details,
                        getString(R.string.title_billing_details),
                        getString(R.string.desc_billing_details),
                        MenuFragmentActionListener(menuFragment, 16)
                    )
                )
                // Logged every time the billing entry is shown.
                getAppSettings().logEvent("invoice", emptyMap())
            }

            if (flags.first) {
                menuOptions.add(
                    addIndex,
                    MenuOption(
                        R.drawable.ic_bank_account,
                        getString(R.string.title_payment_account_registration),
                        getString(R.string.desc_payment_account_registration),
                        MenuFragmentActionListener(menuFragment, 17)
                    )
                )
            }

            // Worked example: 8 base entries with both earlier flags set gives size 10, so the
            // survey entry goes to index 6.
            if (flags.third) {
                // Inserted ahead of the last four entries
                menuOptions.add(
                    menuOptions.size - 4,
                    MenuOption(
                        R.drawable.ic_survey,
                        getString(R.string.title_survey),
                        getString(R.string.description_survey),
                        MenuFragmentActionListener(menuFragment, 18)
                    )
                )
            }
            menuAdapter.submitList(menuOptions)
        }
    }
}
