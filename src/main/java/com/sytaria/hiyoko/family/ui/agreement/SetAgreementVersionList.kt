/*
 * Replaces errorList in uiState with the given list and clears isLoading, keeping the other
 * fields.
 */
package com.sytaria.hiyoko.family.ui.agreement

internal fun SetAgreementVersionList(viewModel: AgreementVersionSharedViewModel, errorList: List<Any?>) {
    viewModel.uiState.value = viewModel.uiState.value.copy(
        isLoading = false,
        errorList = errorList
    )
}
