/*
 * A two-argument function that is true only when the error list contains an auth failure and the
 * number is at most 1.
 */
package com.sytaria.hiyoko.shared.data.classroomKid

import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import kotlin.jvm.internal.Lambda
import com.sytaria.hiyoko.shared.domain.error.AppError

object ClassroomKidErrorCheck : Lambda<Boolean>(2), Function2<List<*>, Long, Boolean> {
    override fun invoke(errorList: List<*>, longValue: Long): Boolean {
        return NetworkErrors.containsAuthFailure(errorList as List<AppError>) && longValue <= 1
    }
}
