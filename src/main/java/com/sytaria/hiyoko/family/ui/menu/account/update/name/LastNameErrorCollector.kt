/*
 * Shows or clears the last-name field error: a non-null string resource id is resolved, set as the
 * error text, then enabled; null only disables the error.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import kotlinx.coroutines.flow.FlowCollector

class LastNameErrorCollector(
    private val fragment: UpdateUserNameFragment,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        fragment.binding.tilLastName.setErrorEnabled(
            value?.let {
                fragment.binding.tilLastName.error = fragment.getString(value)
                true
            } ?: false,
        )
    }
}
