package com.sytaria.hiyoko.family.ui.registration.parent

/**
 * Entry step: fetch the user, then validate the result.
 */
class FetchUserInfoAction(private val viewModel: CheckMissingInfoViewModel) {
    suspend operator fun invoke() {
        // On failure the error goes to handleError and no validation runs.
        viewModel.userInfoUseCase.execute(Unit)
            .fold(onFailure = { viewModel.handleError(it) }, onSuccess = {
                UserInfoValidator(viewModel).invoke(it)
            })
    }
}
