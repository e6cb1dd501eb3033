package com.sytaria.hiyoko.shared.domain.error

/**
 * One error of a failed call. title, message and detail are what the server sent with it, if
 * anything. It is a Throwable so paging can carry it in LoadState.Error.
 */
data class AppError(
    val errorType: ErrorType,
    override val message: String? = null,
    val title: String? = null,
    val detail: String? = null,
) : Exception(message) {
    /** The kind of error, as the screens read it. */
    val type: ErrorType get() = errorType
}
