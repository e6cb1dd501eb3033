/*
 * Adds handle and an ifLeft/ifRight fold to Result, each passing its two lambdas straight to
 * Result's onFailure/onSuccess fold.
 */
package com.sytaria.hiyoko.shared.result

import com.sytaria.hiyoko.shared.domain.error.AppError

// Result.fold under the names some callers use.
inline fun <T, R> Result<T>.handle(onFailure: (List<AppError>) -> R, onSuccess: (T) -> R): R = fold(onFailure, onSuccess)

inline fun <T, R> Result<T>.fold(ifLeft: (List<AppError>) -> R, ifRight: (T) -> R): R = fold(onFailure = ifLeft, onSuccess = ifRight)
