/*
 * Turns a name row's position into its NameType, copies the typed text into that field of the view
 * model's account info, and stores the result of validating it for that type.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

internal class NameInputChangeHandler(
    private val fragment: KidMemoryParentInfoFragment
) : Function2<String, Int, Unit> {

    override fun invoke(text: String, position: Int) {
        // Positions must equal one of the four typeCode values; any other index throws
        // IllegalStateException, so the row order has to match those codes.
        when (position) {
            ParentInfoInputType.NameType.LastName.typeCode -> ParentInfoInputType.NameType.LastName
            ParentInfoInputType.NameType.FirstName.typeCode -> ParentInfoInputType.NameType.FirstName
            ParentInfoInputType.NameType.LastNameKana.typeCode -> ParentInfoInputType.NameType.LastNameKana
            ParentInfoInputType.NameType.FirstNameKana.typeCode -> ParentInfoInputType.NameType.FirstNameKana
            else -> throw IllegalStateException("Unexpected name item position $position")
        }.let { type ->
            fragment.parentInfoViewModel.run {
                // An empty AccountInfo stands in before any input, and FirstNameKana is handled by
                // the else branch.
                val newAccountInfo = accountInfo.value ?: AccountInfo()
                accountInfo.value = ParentInfoInputValidator.validateName(
                    when (type) {
                        ParentInfoInputType.NameType.LastName -> newAccountInfo.copy(lastName = text)
                        ParentInfoInputType.NameType.FirstName -> newAccountInfo.copy(firstName = text)
                        ParentInfoInputType.NameType.LastNameKana -> newAccountInfo.copy(lastNameKana = text)
                        else -> newAccountInfo.copy(
                            firstNameKana = text
                        )
                    }, type
                )
            }
        }
    }
}
