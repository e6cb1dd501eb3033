/*
 * Sends each address value to showError for the post code view, keeping only the latest.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.PostCodeFlowCollector(
    fragment: KidMemoryKidInfoFragment
) {
    val viewModel = fragment.getKidInfoViewModel()
    viewModel.address.collectLatest { postCode ->
        fragment.showError(
            fragment.binding!!.tvPostCode,
            postCode
        )
    }
}
