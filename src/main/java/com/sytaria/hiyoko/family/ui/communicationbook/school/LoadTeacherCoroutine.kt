/*
 * Fetches the teacher with the given id through the view model's teacher use case, passing a
 * failure to handleError and a result to handleTeacher.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.combook.TeacherIdParams

internal class LoadTeacherCoroutine(
    private val viewModel: SchoolCombookViewModel,
    private val teacherId: Long,
) {
    suspend operator fun invoke() {
        viewModel.teacherUseCase.executeWithDispatcher(TeacherIdParams(teacherId)).fold(
            { viewModel.handleError(it) },
            { viewModel.handleTeacher(it) },
        )
    }
}
