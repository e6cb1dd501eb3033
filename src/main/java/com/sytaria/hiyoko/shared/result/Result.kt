package com.sytaria.hiyoko.shared.result

import com.sytaria.hiyoko.shared.domain.error.AppError

/** Outcome of a repository call or use case: a [Success] value or the errors of a [Failure]. */
sealed class Result<out T> {
    /** Exactly one of the two runs. */
    inline fun <R> fold(onFailure: (List<AppError>) -> R, onSuccess: (T) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(errors)
    }

    suspend fun <R> foldSuspend(onFailure: suspend (List<AppError>) -> R, onSuccess: suspend (T) -> R): R =
        when (this) {
            is Success -> onSuccess(value)
            is Failure -> onFailure(errors)
        }
}

data class Success<out T>(@JvmField val value: T) : Result<T>() {
    /** The value under the name some callers read it by. */
    val data: T get() = value
}

data class Failure(@JvmField val errors: List<AppError>) : Result<Nothing>() {
    val error: List<AppError> get() = errors
}

/** The value of a success, else [fallback]. */
fun <T> Result<T>.successOr(fallback: T): T = if (this is Success) value else fallback

inline fun <T> Result<T>.onFailure(action: (List<AppError>) -> Unit): Result<T> {
    if (this is Failure) action(errors)
    return this
}

inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Success) action(value)
    return this
}
