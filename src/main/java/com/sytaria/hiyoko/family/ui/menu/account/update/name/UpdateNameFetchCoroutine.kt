package com.sytaria.hiyoko.family.ui.menu.account.update.name


/**
 * Failures go to UpdateNameErrorHandler; the fetched user is sent with the new names (submitUpdateName).
 */
suspend fun fetchUpdateName(vm: UpdateUserNameViewModel) {
    vm.currentUserDetailsUseCase.executeWithDispatcher(Unit).foldSuspend(UpdateNameErrorHandler(vm)) { submitUpdateName(vm, it) }
}
