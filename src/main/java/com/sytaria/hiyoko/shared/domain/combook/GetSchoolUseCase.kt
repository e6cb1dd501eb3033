/*
 * Fetches a Teacher by the params' teacher id from the teacher repository, and hands the
 * repository's Result back unchanged, with a nullable Teacher.
 */
package com.sytaria.hiyoko.shared.domain.combook

import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.data.combook.school.TeacherRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetSchoolUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: TeacherRepository
): BaseUseCase<TeacherIdParams, Teacher>(scheduler) {
    override suspend fun execute(params: TeacherIdParams): Result<Teacher?> =
        repository.getTeacher(params.teacherId)
}
