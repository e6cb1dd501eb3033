/*
 * Passes each update-result state to an UpdateStateCollector, which handles every value in turn.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

internal suspend fun collectStateRoutine(fragment: UpdateUserPhoneNumFragment) {
  fragment.viewModel.updateResultState.collect(UpdateStateCollector(fragment))
}
