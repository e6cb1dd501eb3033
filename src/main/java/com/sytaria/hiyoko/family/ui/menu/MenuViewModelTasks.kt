package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.domain.classroom.KidBelongsWithClassroom
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting
import com.sytaria.hiyoko.shared.domain.survey.SurveySubscription
import kotlinx.coroutines.flow.first

/** Hands the errors to the menu screen and ends the loading state. */
internal class ShowErrorTask(private val viewModel: MenuViewModel, private val errors: List<Any>) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = false
        viewModel.errorChannel.send(errors)
    }
}

/** Loads the selected family's payment account settings, kids and survey subscription. */
internal class MenuDataLoader(private val viewModel: MenuViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        getSelectedFamilyIdUseCase.observe(Unit).first().fold(::showError, ::setSelectedFamilyId)
    }
}

/** The optional menu entries (payment account, billing details, survey), by the rule of FormValidationLambda's case 0. */
internal class MenuFlagsResolver(private val viewModel: MenuViewModel) {
    operator fun invoke(settings: List<PaymentSchoolSetting>, survey: SurveySubscription, classrooms: List<KidBelongsWithClassroom>): Triple<Boolean, Boolean, Boolean> {
        if (settings.isNotEmpty() && classrooms.isNotEmpty() && settings.size <= classrooms.size) viewModel.isLoading.value = false
        val bankAccount = settings.filter { it.enableBankAccount }.any { s -> classrooms.any { it.classroom?.classSchoolId == s.settingSchoolId } }
        return Triple(bankAccount, settings.any { it.enableBillingManagement }, survey.isSubscriptionActive || survey.isSurveyExist)
    }
}

/** The family of the selected id among the loaded ones; null until it is loaded. */
internal class SelectedFamilyResolver {
    operator fun invoke(familyId: Long, families: List<Family>): Family? = families.firstOrNull { it.familyId == familyId }
}
