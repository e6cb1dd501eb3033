/*
 * Keeps the fragment's toolbar in step with the view model's selected kid, setting the title,
 * subtitle and icon for each value. collectLatest drops work for an older value once a newer one
 * arrives.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import coil.load
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.flow.collectLatest

class SurveyDetailFlowCollector(private val fragment: SurveyDetailFragment) {

    suspend operator fun invoke() {
        with(fragment.viewModel) {
            selectedKid.collectLatest { value ->
                with(fragment.binding.includedToolbarSelectedKid) {
                    toolbarTitle.text = value?.name
                    // A null kid or a kid without a school shows the unregistered error text.
                    toolbarSubtitle.text = value?.school?.name ?: fragment.getString(R.string.error_unregistered)
                }
                // The placeholder is shown while loading, on failure and for a null URL.
                fragment.binding.includedToolbarSelectedKid.toolbarIcon.load(value?.kidIcon?.downloadUrl) {
                    placeholder(R.drawable.ic_kid_placeholder)
                    error(R.drawable.ic_kid_placeholder)
                    fallback(R.drawable.ic_kid_placeholder).transformations(CircleCropTransformation())
                }
            }
        }
    }
}
