/*
 * Sets the next button's enabled flag from the given value.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

internal fun NextButtonEnabledCollector(fragment: NurseryKidClassSelectionFragment, enabled: Boolean) {
    fragment.binding!!.btnNext.isEnabled = enabled
}
