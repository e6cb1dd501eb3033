/*
 * Maps a changed workplace field's adapter position to its WorkplaceType by matching typeCode,
 * then forwards the entered text to the view model's updateWorkplaceInput.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

class WorkplaceInputHandler(private val fragment: KidMemoryParentInfoFragment) : (String, Int) -> Unit {
    override fun invoke(text: String, position: Int) {
        // Positions must match the WorkplaceType typeCodes exactly: any other position throws
        // IllegalStateException, and the view model is not updated.
        val type = when (position) {
            ParentInfoInputType.WorkplaceType.Name.typeCode -> ParentInfoInputType.WorkplaceType.Name
            ParentInfoInputType.WorkplaceType.PostalCode.typeCode -> ParentInfoInputType.WorkplaceType.PostalCode
            ParentInfoInputType.WorkplaceType.Address.typeCode -> ParentInfoInputType.WorkplaceType.Address
            ParentInfoInputType.WorkplaceType.PhoneNumber.typeCode -> ParentInfoInputType.WorkplaceType.PhoneNumber
            else -> throw IllegalStateException("Unexpected address item position $position")
        }
        fragment.parentInfoViewModel.updateWorkplaceInput(type, text)
    }
}
