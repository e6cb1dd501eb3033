/*
 * Wraps a view model and an integer kind into a single-argument function, so one type can stand in
 * for many different callbacks. On each invoke, the view model and the argument are cast to the
 * types that kind expects. The call then either forwards to a view-model method or does the work
 * inline: it sets family selection flags, publishes a mapped absence combook, or launches a
 * coroutine. If the view model does not match the kind, the cast throws ClassCastException. Any
 * kind not listed, including negative ones, goes to PickupDetailViewModel.showError.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection

import com.sytaria.hiyoko.family.ui.common.familyselection.FamilySelectionViewModel
import com.sytaria.hiyoko.family.ui.common.familyselection.loadFamilySelectionLoader
import com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.CombookSharedViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceCombookUiState
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceCombookViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.absenceCombookCoroutine
import com.sytaria.hiyoko.family.ui.communicationbook.home.homeCombookCoroutine
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PickupDetailViewModel
import com.sytaria.hiyoko.family.ui.mapper.combook.AbsenceCombookMapper
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombookData
import com.sytaria.hiyoko.shared.domain.family.Family
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Bound view-model callbacks, selected by kind.
@Suppress("UNCHECKED_CAST")
internal class ViewModelFunctionAdapter(
    private val viewModel: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Returns whatever the forwarded method returns. Kinds 5 and 18 return the Job from launch,
     * and kinds 3, 21, 23 and 27 return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 call the same error and family-list paths that
            // loadFamiliesAndDispatchCoroutine uses.
            0 -> (viewModel as FamilyOrKidSelectionDialogViewModel).triggerError(p1 as List<Nothing>)
            1 -> (viewModel as FamilyOrKidSelectionDialogViewModel).loadAllKids(p1 as List<Family>)
            2 -> (viewModel as FamilySelectionViewModel).loadFamilies(p1 as List<Family>)
            3 -> {
                val v = viewModel as FamilySelectionViewModel
                val p = p1 as List<Family>
                // Pairs each family with whether its familyId equals the view model's familyId. If
                // v.familyId is 5, families 4 and 5 become (4, false) and (5, true).
                v.families.value = p.map { it to (it.familyId == v.familyId) }
                Unit
            }
            // Kind 4 behaves exactly like kind 2.
            4 -> (viewModel as FamilySelectionViewModel).loadFamilies(p1 as List<Family>)
            5 -> {
                val v = viewModel as FamilySelectionViewModel
                val p = p1 as List<Family>
                // The Job returned by launch is the value of this branch.
                v.viewModelScope.launch { loadFamilySelectionLoader(v, p) }
            }
            // Kinds 6, 8, 9, 11 and 12 all call refreshSelectedKids, and kinds 7 and 10 call
            // buildKidSelectionItems.
            6 -> (viewModel as KidSelectionViewModel).refreshSelectedKids(p1 as List<Nothing>)
            7 -> (viewModel as KidSelectionViewModel).buildKidSelectionItems(p1 as List<Nothing>)
            8 -> (viewModel as KidSelectionViewModel).refreshSelectedKids(p1 as List<Nothing>)
            9 -> (viewModel as KidSelectionViewModel).refreshSelectedKids(p1 as List<Nothing>)
            10 -> (viewModel as KidSelectionViewModel).buildKidSelectionItems(p1 as List<Nothing>)
            11 -> (viewModel as KidSelectionViewModel).refreshSelectedKids(p1 as List<Nothing>)
            12 -> (viewModel as KidSelectionViewModel).refreshSelectedKids(p1 as List<Nothing>)
            // Kinds 13 to 16 all make the same call.
            13 -> (viewModel as CombookSharedViewModel).launchSelectedKidsUpdate(p1 as List<Nothing>)
            14 -> (viewModel as CombookSharedViewModel).launchSelectedKidsUpdate(p1 as List<Nothing>)
            15 -> (viewModel as CombookSharedViewModel).launchSelectedKidsUpdate(p1 as List<Nothing>)
            16 -> (viewModel as CombookSharedViewModel).launchSelectedKidsUpdate(p1 as List<Nothing>)
            17 -> (viewModel as HomeCombookViewModel).reportErrors(p1 as List<Nothing>)
            18 -> {
                val v = viewModel as HomeCombookViewModel
                val p = p1 as HomeCombookData
                // The launched Job becomes the return value.
                v.viewModelScope.launch { v.homeCombookCoroutine(p) }
            }
            // Kinds 19, 20, 22, 24, 25, 26 and 28 all call reportAbsenceErrors.
            19 -> (viewModel as AbsenceCombookViewModel).reportAbsenceErrors(p1 as List<Nothing>)
            20 -> (viewModel as AbsenceCombookViewModel).reportAbsenceErrors(p1 as List<Nothing>)
            21 -> {
                val v = viewModel as AbsenceCombookViewModel
                val p = p1 as AbsenceCombook
                // The view model's dispatcher is added to the launch context. The Job is
                // discarded, and Unit is returned.
                v.viewModelScope.launch(v.dispatcher) {
                    v.absenceCombookCoroutine(p)
                }
                Unit
            }
            22 -> (viewModel as AbsenceCombookViewModel).reportAbsenceErrors(p1 as List<Nothing>)
            23 -> {
                val v = viewModel as AbsenceCombookViewModel
                val p = p1 as AbsenceCombook
                // The combook is mapped once, and the same value goes into uiState, wrapped in
                // Success, and into absenceCombook.
                val mapped = AbsenceCombookMapper.toVo(p)
                v.uiState.value = AbsenceCombookUiState.Success(combook = mapped)
                v.absenceCombook.value = mapped
                Unit
            }
            24 -> (viewModel as AbsenceCombookViewModel).reportAbsenceErrors(p1 as List<Nothing>)
            25 -> (viewModel as AbsenceCombookViewModel).reportAbsenceErrors(p1 as List<Nothing>)
            26 -> (viewModel as AbsenceCombookViewModel).reportAbsenceErrors(p1 as List<Nothing>)
            // Same as kind 21.
            27 -> {
                val v = viewModel as AbsenceCombookViewModel
                val p = p1 as AbsenceCombook
                v.viewModelScope.launch(v.dispatcher) {
                    v.absenceCombookCoroutine(p)
                }
                Unit
            }
            // Any kind not matched above, including negative kinds, falls through to
            // PickupDetailViewModel.showError.
            28 -> (viewModel as AbsenceCombookViewModel).reportAbsenceErrors(p1 as List<Nothing>)
            else -> (viewModel as PickupDetailViewModel).showError(p1 as List<Nothing>)
        }
    }
}
