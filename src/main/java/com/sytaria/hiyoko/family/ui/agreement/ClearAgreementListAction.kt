/*
 * Builds a callback that ignores kind and its argument, emptying errorList.
 */
package com.sytaria.hiyoko.family.ui.agreement

internal fun ClearAgreementListAction(viewModel: AgreementVersionSharedViewModel, kind: Int): (Any?) -> Unit = {
    SetAgreementVersionList(viewModel, emptyList())
}
