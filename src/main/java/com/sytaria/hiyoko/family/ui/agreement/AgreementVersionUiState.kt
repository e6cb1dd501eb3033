/*
 * Agreement screen state; the defaults mean not loading, no logout, no agreements and no errors.
 */
package com.sytaria.hiyoko.family.ui.agreement

data class AgreementVersionUiState(
    val isLoading: Boolean = false,
    val shouldLogout: Boolean = false,
    val agreementParamsList: List<AgreementParams> = emptyList(),
    val errorList: List<Any?> = emptyList(),
)
