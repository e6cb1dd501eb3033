package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

internal suspend inline fun loadClassrooms(fragment: NurseryKidClassSelectionFragment) {
    // Each classroom list of the school is offered in the dropdown.
    fragment.registrationDataViewModel.classroomList.collect(ClassroomSelectionCollector(fragment, 0))
}
