/*
 * Only the failure branch acts, reporting the error before the status change; a successful result
 * leaves pagination status untouched.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.result.Result

fun ResultErrorObserver(viewModel: TimelineViewModel,result: Result<*>){
    // A failure result marks pagination as ERROR.
    result.fold(
        onFailure = {
            viewModel.triggerError(it)
            viewModel.updateStatus(status = TimelinePaginationState.ERROR)
        },
        onSuccess = {
        }
    )
}
