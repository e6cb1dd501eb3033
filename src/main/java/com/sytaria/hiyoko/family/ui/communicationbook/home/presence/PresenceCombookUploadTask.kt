package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class PresenceCombookUploadTask(
    private val viewModel: PresenceCombookViewModel,
    private val requests: List<Pair<String, RequestBody>>
) {
    suspend fun run(scope: CoroutineScope) {
        // requestParam must be set before uploading; a null value throws IllegalStateException
        // here, before any state change.
        val requestParam = checkNotNull(viewModel.requestParam) { "requestParam should be set" }

        viewModel.uiState.value = PresenceCombookUiState.Loading

        var isDraft = false

        // Each iteration starts one upload, then waits on it, so uploads run one at
        // a time in order.
        requests.forEach { (combookId, requestBody) ->
            val async = scope.async {
                SubmitPresenceCombookCoroutine(viewModel, combookId, requestBody)
            }
            // awaits only the upload started in this iteration
            val result = listOf(async.await())

            val successList: List<Success<*>> = result.filterIsInstance<Success<*>>()
            // Any failed upload reports only the first failure's errors and skips the rest of this
            // iteration; later requests still run.
            if (successList.size != result.size) {
                val list: List<Failure> = result.filterIsInstance<Failure>()
                list.firstOrNull()?.let { e ->
                    viewModel.emitError(e.errors as List<*>)
                }
                return@forEach
            }

            val draft = when (requestParam) {
                is RequestParam.Create -> {
                    requestParam.param.presenceCombook.draft
                }
                is RequestParam.Update -> {
                    requestParam.param.presenceCombook.draft
                }
            }
            // A null draft flag leaves isDraft unchanged; only an explicit false sets it.
            draft?.let {
                if (!it) {
                    isDraft = true
                }
            }

            val current = viewModel.presenceCombookState.value
            val kidEvent = PresenceCombookState.PhotoUploaded(
                presenceCombookId = current.presenceCombookId,
                date = current.date
            )
            // One PhotoUploaded event is sent per successful iteration, built from the current
            // state at that moment.
            viewModel.kidRequests.send(kidEvent)
            viewModel.uiState.value = PresenceCombookUiState.Success
        }

        // Runs once after every request has been processed, in the view model's own scope, so it
        // is not tied to the caller's scope.
        // The entry itself was sent before its photos (submitPresence), so a sent one completes here.
        if (isDraft) {
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                SubmitCompletedJob(viewModel)()
            }
        }
    }
}
