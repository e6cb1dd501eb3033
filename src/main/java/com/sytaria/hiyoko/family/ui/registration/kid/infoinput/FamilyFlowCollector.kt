/*
 * Collects the shared family flow and, for each non-null family name, fills the family name field
 * and the kana state.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

suspend fun familyFlowCollector(fragment: KidInfoInputFragment) {
    fragment.registrationViewModelDelegate.value.family.collect { family ->
        family?.name?.let { familyName ->
            fragment.binding!!.etKidFamilyName.setText(familyName)
            fragment.viewModel.kanaState.value = familyName
        }
    }
}
