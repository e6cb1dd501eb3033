/*
 * Passes every value of the given flow to additionalContent, suspending until the flow completes
 * or is cancelled.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import kotlinx.coroutines.flow.Flow

internal class ValueCollector<T>(
    private val flow: Flow<T>,
    private val viewModel: KidDetailViewModel,
) {
    suspend operator fun invoke() {
        flow.collect(viewModel::additionalContent)
    }
}
