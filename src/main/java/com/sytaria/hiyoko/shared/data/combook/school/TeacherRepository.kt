/*
 * Looks up one teacher by id through the DAO, giving Success with the teacher or null, or Failure
 * with one IO error on any exception.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import com.sytaria.hiyoko.shared.domain.combook.Teacher
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success

/**
 * 先生をローカルDBから取得するリポジトリ
 *
 */
class TeacherRepository(
    private val teacherDao: TeacherDao,
) {
    suspend fun getTeacher(teacherId: Long): Result<Teacher?> =
        try {
            val teacher = teacherDao.loadTeacher(id = teacherId)
            // A teacher that is not found is still Success with a null value, so callers must
            // handle both cases.
            Success(value = teacher)
        } catch (e: Exception) {
            Failure(errors = listOf(AppError(errorType = ErrorType.IO)))
        }
}
