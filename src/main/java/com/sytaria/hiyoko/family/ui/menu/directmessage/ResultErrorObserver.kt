package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceCallback
import com.sytaria.hiyoko.shared.result.Result

class ResultErrorObserver(
    private val viewModel: DirectMessageViewModel
) {

    suspend operator fun invoke(result: Result<Any>) {
        // Failures go to showError; success is handed to AbsenceCallback with ID 15.
        result.fold(
            { viewModel.showError(it) },
            AbsenceCallback(15, viewModel)
        )
    }
}
