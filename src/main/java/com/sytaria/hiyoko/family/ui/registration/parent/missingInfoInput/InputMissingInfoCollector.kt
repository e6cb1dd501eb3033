/*
 * Applies values from the missing-info screen's flows to InputMissingInfoFragment. One collector
 * class serves several flows, and number picks the action: toggle the save button, refresh the
 * relationship list, or prefill the user's name and phone.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.user.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * number decides how each emission is read: 0 as a Boolean, 1 as the family relationships, anything else as
 * a nullable User; a mismatched value throws ClassCastException.
 */
class InputMissingInfoCollector(private val fragment: InputMissingInfoFragment,
    private val number: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (number) {
            0 -> {
                // binding!! throws once the view is destroyed, so collection must stop with the
                // view lifecycle.
                fragment.binding!!.btnSaveInitialData.isEnabled = value as Boolean
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.userAndRelationshipAdapter.submitList(value as List<Triple<Family, UserRelationshipWithKidAndUserDetail, Boolean>>)
            }
            else -> {
                (value as User?)?.let { user ->
                    fragment.binding!!.tilLastName.isEnabled = user.lastName.isNullOrEmpty()
                    // Only non-null fields are copied into the view model states; a null user or
                    // field leaves the current input unchanged.
                    user.lastName?.let { fragment.initialUserViewModel.lastNameState.value = it }
                    user.firstName?.let { fragment.initialUserViewModel.firstNameState.value = it }
                    user.phoneNumber1?.let { fragment.getInitialUserViewModel().phoneState.value = it }
                }
            }
        }

    }
}
