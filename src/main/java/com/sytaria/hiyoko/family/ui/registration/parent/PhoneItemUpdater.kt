/*
 * Replaces the phone adapter's contents with a single row whose title comes from a string resource
 * and whose text is the given number, which may be null.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.common.adapter.Item

class PhoneItemUpdater(private val fragment: RegistrationConfirmationFragment) {
    suspend operator fun invoke(phone: String?) = fragment.phoneAdapter.submitList(
        listOf(
            Item(
                kind = 1,
                title = fragment.getString(R.string.title_phone_number),
                text = phone
            )
        )
    )
}
