/*
 * Three helpers, each wrapping one AppError in a single-element list.
 */
package com.sytaria.hiyoko.shared.data.user

import com.sytaria.hiyoko.shared.domain.error.AppError

fun errorListOf(error: AppError): List<AppError> = listOf(error)
fun AppError.toErrorDetail(): List<AppError> = listOf(this)
fun AppError.toResultError(): List<AppError> = listOf(this)
