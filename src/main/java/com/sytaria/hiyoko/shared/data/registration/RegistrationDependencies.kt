package com.sytaria.hiyoko.shared.data.registration

import com.sytaria.hiyoko.shared.data.auth.AuthRepository

/** Registration 系リポジトリCoroutine群が共有する依存。 */
internal class RegistrationDependencies(
    val registrationService: RegistrationService,
    val authRepository: AuthRepository,
)
