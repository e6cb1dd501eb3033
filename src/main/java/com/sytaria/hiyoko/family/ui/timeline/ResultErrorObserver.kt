package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.result.Result

fun ResultErrorObserver(viewModel: TimelineViewModel,result: Result<*>){
    // A success result still marks pagination as ERROR.
    result.fold(
        onFailure = viewModel::triggerError,
        onSuccess = {
            viewModel.updateStatus(status = TimelinePaginationState.ERROR)
        }
    )
}
