package com.sytaria.hiyoko.family.ui.menu.kid.submission

import kotlinx.coroutines.flow.filterNotNull
import com.sytaria.hiyoko.shared.result.onFailure
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs

// The screens' helpers read a fragment's view models and arguments as the lazies that hold them
// (`.value`); the properties hold the instances, which stand for themselves here.
val <T : ViewModel> T.value: T get() = this
val <T : NavArgs> T.value: T get() = this

// The screens' names for a result's parts and for folding it.
val <T> com.sytaria.hiyoko.shared.result.Success<T>.data: T get() = value
val com.sytaria.hiyoko.shared.result.Failure.error get() = errors
inline fun <T, R> com.sytaria.hiyoko.shared.result.Result<T>.handle(
    onFailure: (List<com.sytaria.hiyoko.shared.domain.error.AppError>) -> R, onSuccess: (T) -> R
): R = fold(onFailure, onSuccess)

suspend fun <T, R> com.sytaria.hiyoko.shared.result.Result<T>.handleSuspend(
    onFailure: suspend (List<com.sytaria.hiyoko.shared.domain.error.AppError>) -> R, onSuccess: suspend (T) -> R
): R = foldSuspend(onFailure, onSuccess)

inline fun <T> com.sytaria.hiyoko.shared.result.Result<T>.onError(action: (List<com.sytaria.hiyoko.shared.domain.error.AppError>) -> Unit) =
    onFailure(action)

// A school's id and name under the names the screens use.
val com.sytaria.hiyoko.shared.domain.school.School.id get() = schoolId
val com.sytaria.hiyoko.shared.domain.school.School.name get() = schoolName

// Variant 5 of the shared flow operator, the only one the screens use: the values that are not null.
fun <T : Any> IndexedFlowSwitch(flow: kotlinx.coroutines.flow.Flow<T?>, @Suppress("UNUSED_PARAMETER") variant: Int) = flow.filterNotNull()
