package com.sytaria.hiyoko.family.ui.registration.school

import com.sytaria.hiyoko.family.ui.registration.kid.SchoolRegistrationCodeViewModel
import com.sytaria.hiyoko.shared.domain.registration.RegistrationUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The code check of the add-school graph, the same as the add-kid graph's.
 */
class NurserySchoolRegistrationCodeViewModel(
    registrationRepository: RegistrationUseCase,
    dispatcher: CoroutineDispatcher,
) : SchoolRegistrationCodeViewModel(registrationRepository, dispatcher)
