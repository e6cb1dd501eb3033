/*
 * Maps a contact row position to Phone1, Phone2 or Email, then writes the typed text into the view
 * model's account info after validating it for that type.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

internal class ContactInputChangeHandler(
    private val fragment: KidMemoryParentInfoFragment
) : Function2<String, Int, Unit> {

    override fun invoke(text: String, position: Int) {
        when (position) {
            ParentInfoInputType.ContactType.Phone1.typeCode -> ParentInfoInputType.ContactType.Phone1
            ParentInfoInputType.ContactType.Phone2.typeCode -> ParentInfoInputType.ContactType.Phone2
            ParentInfoInputType.ContactType.Email.typeCode -> ParentInfoInputType.ContactType.Email
            else -> throw IllegalStateException("Unexpected contact item position $position")
        }.let { type ->
            fragment.parentInfoViewModel.run {
                // Falls back to an empty AccountInfo before any input, so the first edit still
                // creates state.
                val newAccountInfo = accountInfo.value ?: AccountInfo()
                // Each edit copies one field and replaces the whole value, which also updates
                // accountInfoState; Email is reached through the else branch.
                accountInfo.value = ParentInfoInputValidator.validateContact(
                    when (type) {
                        ParentInfoInputType.ContactType.Phone1 -> newAccountInfo.copy(phoneNumber1 = text)
                        ParentInfoInputType.ContactType.Phone2 -> newAccountInfo.copy(phoneNumber2 = text)
                        else -> newAccountInfo.copy(email = text)
                    }, type
                )
            }
        }
    }
}
