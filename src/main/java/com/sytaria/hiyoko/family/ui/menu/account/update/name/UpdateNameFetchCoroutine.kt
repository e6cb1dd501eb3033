package com.sytaria.hiyoko.family.ui.menu.account.update.name

import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.DispatchingLambda

/**
 * Failures go to UpdateNameErrorHandler; successes are handled by DispatchingLambda with case 11.
 */
suspend fun fetchUpdateName(vm: UpdateUserNameViewModel) {
    vm.currentUserDetailsUseCase.executeWithDispatcher(Unit).fold(UpdateNameErrorHandler(vm), DispatchingLambda(11, vm))
}
