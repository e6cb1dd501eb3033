/*
 * Reacts to each non-null kid selection by starting two background jobs in the view model's scope,
 * filling the toolbar with the kid's name, school and icon, then clearing the selected date.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import androidx.lifecycle.viewModelScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the selected kid, starts the view model's loading for it and updates the toolbar.
 */
suspend fun DirectMessageFragment.collectSelectedItems() {
    val viewModel = viewModel
    viewModel.selectedItems.filterNotNull().collectLatest {
        // These jobs belong to viewModelScope, not to this collector, so cancelling this
        // collection does not cancel them.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            loadClassroomAndShowErrors(viewModel, it)
        }
        val toolbarBinding = binding.includedToolbarSelectedKid
        toolbarBinding.toolbarTitle.text = it.name
        toolbarBinding.toolbarSubtitle.text = it.school?.name ?: getString(R.string.error_unregistered)
        val toolbarIcon = toolbarBinding.toolbarIcon
        val urlString: String? = it.kidIcon?.downloadUrl
        // Coil shows the fallback drawable when the URL is null, and the placeholder while the
        // image loads.
        toolbarIcon.load(urlString) {
            placeholder(R.drawable.ic_kid_placeholder)
            fallback(R.drawable.ic_kid_placeholder)
            transformations(RoundedCornersTransformation())
        }
        val busPoll = viewModel
        // -1L is passed when the kid has no school.
        val schoolId = it.school?.id ?: -1L
        busPoll.viewModelScope.launch(busPoll.dispatcher) {
            observeDraftsAndSendText(busPoll, it.kidId, schoolId)
        }
        selectDate(null)
    }
}
