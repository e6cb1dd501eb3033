/*
 * Waits for the first just-family-selected result. It then either sends that result's errors to
 * showError or publishes the given documentation list.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class CollectFamilyResultCoroutine(
    private val viewModel: DocumentationListViewModel,
    private val documentations: List<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only one emission is taken. Any success, true or false, replaces documentationsState.
        viewModel.justFamilySelectedUseCase.observe(Unit).first().fold(viewModel::showError) { _: Boolean ->
            viewModel.documentationsState.value = documentations
        }
    }
}
