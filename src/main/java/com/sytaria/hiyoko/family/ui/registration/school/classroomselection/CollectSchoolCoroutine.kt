package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

internal suspend inline fun collectSchool(fragment: NurseryKidClassSelectionFragment) {
    // The birthday flow is read as a nullable School for the school name field.
    fragment.registrationDataViewModel.birthday.collect(ClassroomSelectionCollector(fragment, 2))
}
