package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

internal suspend inline fun loadClassrooms(fragment: NurseryKidClassSelectionFragment) {
    // Collects the errors flow as a classroom list; each value is cast to List of Classroom.
    fragment.registrationDataViewModel.errors.collect(ClassroomSelectionCollector(fragment, 0))
}
