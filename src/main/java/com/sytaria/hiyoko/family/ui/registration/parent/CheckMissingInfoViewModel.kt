package com.sytaria.hiyoko.family.ui.registration.parent

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.login.FormValidityCombiner
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.user.ClearUserDataUseCase
import com.sytaria.hiyoko.shared.domain.user.GetRelationshipUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel that checks whether required user details are missing.
 *
 * @property familyListUseCase Provides family-related data.
 * @property currentUserDetailsUseCase Provides user-specific data.
 * @property relationshipAndUserDetailUseCase Provides relationships and user details.
 */
@HiltViewModel
class CheckMissingInfoViewModel @Inject constructor(
    val familyListUseCase: UpdateFamilyFlagUseCase,
    val currentUserDetailsUseCase: ClearUserDataUseCase,
    val relationshipAndUserDetailUseCase: GetRelationshipUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Has no replay, so values emitted before a collector subscribes are lost.
     */
    val hasMissingInfo = MutableSharedFlow<Any?>()

    /**
     * Rendezvous channels: a send suspends until combinedInfo's collector receives it, so they
     * must be collected for senders to proceed.
     */
    val familyInfoChannel = Channel<Boolean>()

    val userInfoChannel = Channel<Boolean>()

    // Combines the values received from both channels into a single flow.
    val combinedInfo = combine(familyInfoChannel.receiveAsFlow(), userInfoChannel.receiveAsFlow()) { family, user ->
        FormValidityCombiner(2, family, user)
    }

    /**
     * Starts the user info fetch as soon as the ViewModel is created, on the injected dispatcher
     * rather than the main one.
     */
    init {
        viewModelScope.launch(dispatcher) { FetchUserInfoAction(this@CheckMissingInfoViewModel)() }
    }

    /**
     * Returns the Job so callers can wait for or cancel the check; each call starts a separate
     * check.
     */
    fun checkMissingInfo(items: List<*>): Job = viewModelScope.launch(dispatcher) {
        EmitMissingInfoAction(this@CheckMissingInfoViewModel, items)()
    }

    /** Errors are published to hasMissingInfo like any other missing-info list. */
    fun handleError(errors: List<*>) {
        checkMissingInfo(errors)
    }
}
