/*
 * Routes one argument to one of several view model actions, chosen by an integer selector fixed at
 * construction. The receiver held by the FunctionReferenceImpl base is cast to
 * MaintenanceViewModel, MenuViewModel, AccountViewModel or UpdateUserRelationshipWithKidViewModel,
 * depending on the selector. The argument is cast to Boolean, List, Number or Relationship in the
 * same way. Some branches write state holders directly, and others launch a coroutine in the view
 * model's viewModelScope on its dispatcher. A selector paired with the wrong receiver or argument
 * type throws ClassCastException at the cast.
 */
package com.sytaria.hiyoko.family.ui.maintenance

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.menu.ChannelFlagSender
import com.sytaria.hiyoko.family.ui.menu.FetchKidsEnrollment
import com.sytaria.hiyoko.family.ui.menu.LoadKidsFlow
import com.sytaria.hiyoko.family.ui.menu.MenuViewModel
import com.sytaria.hiyoko.family.ui.menu.PaymentAccountCollector
import com.sytaria.hiyoko.family.ui.menu.SurveySubscriptionLoader
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.account.LogoutIfRequestedCoroutine
import com.sytaria.hiyoko.family.ui.menu.account.update.relationship.UpdateRelationshipCoroutine
import com.sytaria.hiyoko.family.ui.menu.account.update.relationship.UpdateUserRelationshipWithKidViewModel
import com.sytaria.hiyoko.family.ui.menu.account.update.relationship._uiState
import com.sytaria.hiyoko.family.ui.menu._classrooms
import com.sytaria.hiyoko.family.ui.menu._familyId
import com.sytaria.hiyoko.family.ui.menu._kids
import com.sytaria.hiyoko.shared.domain.user.Relationship
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/** Bound one-argument reference to a view model member; [selector] picks which member runs. */
class MaintenanceFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The result depends on the branch: Unit for direct state writes, the launched Job for
     * branches that end in launch, and whatever handleError returns for error branches. For
     * example, selector 5 with a list of three classrooms sets _classrooms to that list and
     * returns Unit.
     */
    override fun invoke(p: Any?): Any? = when (selector) {
        0 -> {
            val booleanValue = p as Boolean
            val viewModel = receiver as MaintenanceViewModel
            // Launching in viewModelScope ties refreshMaintenance to the view model's lifetime, so
            // it is cancelled when the view model is cleared; the Job is returned to the caller.
            viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.refreshMaintenance(booleanValue) }
        }

        // All eight of these selectors share one path that forwards the list to
        // MenuViewModel.handleError.
        1, 2, 4, 6, 7, 9, 11, 13 -> {
            val list = p as List<*>
            MenuViewModel.handleError(receiver as MenuViewModel, list)
        }

        3 -> {
            val list = p as List<*>
            val viewModel = receiver as MenuViewModel
            // Cancelling the previous kidLoadJob before replacing it keeps only one kid load
            // tracked, so a second list arriving quickly supersedes the first instead of racing
            // it.
            viewModel.kidLoadJob?.cancel()
            viewModel.kidLoadJob = viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = LoadKidsFlow(viewModel, list, null),
            )
            Unit
        }

        5 -> {
            val list = p as List<*>
            val viewModel = receiver as MenuViewModel
            // The list is assigned as received, with no filtering or sorting.
            viewModel._classrooms.value = list
            Unit
        }

        8 -> {
            val booleanValue = p as Boolean
            val viewModel = receiver as MenuViewModel
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = ChannelFlagSender(viewModel, booleanValue, null),
            )
        }

        10 -> {
            val list = p as List<*>
            val viewModel = receiver as MenuViewModel
            viewModel._kids.value = list
            Unit
        }

        12 -> {
            // Any Number is accepted and widened, so an Int 42 becomes 42L.
            val longValue = (p as Number).toLong()
            val viewModel = receiver as MenuViewModel
            viewModel._familyId.value = longValue
            // Only the payment collector is stored in familyLoadJob and cancelled when a new
            // family id arrives. The enrollment and survey loads below are not tracked.
            viewModel.familyLoadJob?.cancel()
            val dispatcher = viewModel.dispatcher
            viewModel.familyLoadJob = viewModel.viewModelScope.launch(
                dispatcher,
                block = PaymentAccountCollector(viewModel, longValue, null),
            )
            viewModel.viewModelScope.launch(
                dispatcher,
                block = FetchKidsEnrollment(viewModel, longValue, null),
            )
            viewModel.viewModelScope.launch(
                dispatcher,
                block = SurveySubscriptionLoader(viewModel, longValue, null),
            )
            Unit
        }

        // All eight of these selectors forward the list to AccountViewModel.handleError.
        14, 15, 17, 19, 21, 23, 25, 26 -> {
            val list = p as List<*>
            AccountViewModel.handleError(
                receiver as AccountViewModel,
                list,
            )
        }

        16 -> {
            val longValue = (p as Number).toLong()
            val viewModel = receiver as AccountViewModel
            viewModel._familyId.value = longValue
            Unit
        }

        18 -> {
            val longValue = (p as Number).toLong()
            val viewModel = receiver as AccountViewModel
            viewModel._kidId.value = longValue
            Unit
        }

        20 -> {
            val list = p as List<*>
            val viewModel = receiver as AccountViewModel
            viewModel._families.value = list
            Unit
        }

        22 -> {
            val relationship = p as Relationship?
            val viewModel = receiver as AccountViewModel
            // A null relationship posts nothing. postValue hands the value to the main thread, so
            // this branch may run on any thread.
            if (relationship != null) {
                viewModel._success.postValue(RelationshipMapper.toVo(relationship))
            }
            Unit
        }

        24 -> {
            val booleanValue = p as Boolean
            val viewModel = receiver as AccountViewModel
            // LogoutIfRequestedCoroutine takes the flag as its third argument, after the null
            // slot, unlike the other factories used here.
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = LogoutIfRequestedCoroutine(viewModel, null, booleanValue),
            )
        }

        27 -> {
            val list = p as List<*>
            val viewModel = receiver as UpdateUserRelationshipWithKidViewModel
            // tryEmit does not suspend, and its result is ignored, so the error is dropped if the
            // flow cannot accept it at once.
            viewModel._uiState.tryEmit(
                UpdateUserRelationshipWithKidViewModel.UpdateUserRelationshipWithKidUiState.UpdateResult.Error(
                    list,
                ),
            )
            Unit
        }

        28 -> {
            val longValue = (p as Number).toLong()
            val viewModel = receiver as UpdateUserRelationshipWithKidViewModel
            // The widened id is passed to UpdateRelationshipCoroutine, and the launched Job is
            // returned.
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = UpdateRelationshipCoroutine(viewModel, longValue, null),
            )
        }

        else -> {
            // Every selector not listed above, including 29 and any negative value, lands here. It
            // behaves like selector 27: it expects a list and an
            // UpdateUserRelationshipWithKidViewModel receiver.
            val list = p as List<*>
            val viewModel = receiver as UpdateUserRelationshipWithKidViewModel
            viewModel._uiState.tryEmit(
                UpdateUserRelationshipWithKidViewModel.UpdateUserRelationshipWithKidUiState.UpdateResult.Error(
                    list,
                ),
            )
            Unit
        }
    }
}
