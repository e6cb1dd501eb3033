/*
 * Acts as a flow collector that passes each list of account absences it receives straight to the
 * fragment's error display.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import kotlinx.coroutines.flow.FlowCollector

internal class HandleAbsenceListCollector(
    private val fragment: AbsenceCombookFragment
) : FlowCollector<List<AccountAbsence>> {
    override suspend fun emit(value: List<AccountAbsence>) {
        AbsenceCombookFragment.showErrors(fragment, value)
    }
}
