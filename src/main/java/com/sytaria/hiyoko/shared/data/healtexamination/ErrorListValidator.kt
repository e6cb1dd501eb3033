package com.sytaria.hiyoko.shared.data.healtexamination

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

interface ErrorListValidator : (List<AppError>, Long) -> Boolean {
    /**
     * Tells whether the list of errors contains an auth failure and the count is at most one.
     *
     * @param errorList The errors to check.
     * @param count The count to compare with one.
     * @return `true` if both hold, `false` otherwise.
     */
    override operator fun invoke(errorList: List<AppError>, count: Long): Boolean

    /**
     * True only when an auth failure is present and count is 1 or less. Zero and negative counts
     * also pass.
     */
    object FIRST_CHECK : ErrorListValidator {
        override fun invoke(errorList: List<AppError>, count: Long): Boolean {
            return NetworkErrors.containsAuthFailure(errorList) &&
                count <= 1L
        }
    }

    /**
     * Holds the same rule as FIRST_CHECK: an auth failure is present and count is at most 1.
     */
    object SECOND_CHECK : ErrorListValidator {
        override fun invoke(errorList: List<AppError>, count: Long): Boolean {
            return NetworkErrors.containsAuthFailure(errorList) &&
                count <= 1L
        }
    }
}
