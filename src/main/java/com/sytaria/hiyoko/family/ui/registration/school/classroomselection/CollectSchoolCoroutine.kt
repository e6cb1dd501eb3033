package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

internal suspend inline fun collectSchool(fragment: NurseryKidClassSelectionFragment) {
    // The school fills the school name field.
    fragment.registrationDataViewModel.school.collect(ClassroomSelectionCollector(fragment, 2))
}
