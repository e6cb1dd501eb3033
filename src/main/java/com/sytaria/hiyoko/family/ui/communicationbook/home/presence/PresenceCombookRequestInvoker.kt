/*
 * Wraps the combook id and request body in UploadPhotoParams, passes them to the view model's
 * latestVersionUseCase, and returns that call's result from the suspending run().
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.UploadPhotoParams
import okhttp3.RequestBody

class PresenceCombookRequestInvoker(
    private val viewModel: PresenceCombookViewModel,
    private val presenceCombookId: String,
    private val requestBody: RequestBody,
) {
    suspend fun run() = viewModel.latestVersionUseCase(
        UploadPhotoParams(
            presenceCombookId,
            requestBody
        )
    )
}
