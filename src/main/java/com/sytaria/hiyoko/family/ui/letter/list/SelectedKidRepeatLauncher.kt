/*
 * Keeps the toolbar and the list's visibility in step with the selected kid while the view
 * lifecycle is at least minState. Each emission fills the toolbar title, the school subtitle and a
 * circle-cropped icon, falling back to an error string and placeholder images. It then shows
 * either the letter list or the unavailable message, depending on the kid's school.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.flow.collectLatest

class SelectedKidRepeatLauncher(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val listFragment: LetterListFragment
) {
    suspend fun execute() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            listFragment.viewModel.selectedLetterState.collectLatest { kid ->
                val b = listFragment.binding!!
                b.includedToolbarSelectedKid.apply {
                    toolbarTitle.text = kid?.name

                    toolbarSubtitle.text = kid?.school?.name
                        ?: listFragment.getString(R.string.error_unregistered)

                    toolbarIcon.load(kid?.kidIcon?.downloadUrl) {
                        placeholder(R.drawable.ic_kid_placeholder)
                        error(R.drawable.ic_kid_placeholder)
                        transformations(CircleCropTransformation())
                    }
                }

                // Without a registered school the letter feature cannot be used
                if (kid?.school == null || kid.school.id == -1L) {
                    b.rvLetterList.visibility = View.GONE
                    b.tvError.visibility = View.VISIBLE
                    b.tvError.text = listFragment.getString(R.string.error_feature_unavailable)
                    b.progressBar.visibility = View.GONE
                    // Returning here skips the lines below, so the list stays hidden until a kid
                    // with a usable school is emitted.
                    return@collectLatest
                }

                // The progress bar is left untouched on this path; only the error branch hides it.
                b.rvLetterList.visibility = View.VISIBLE
                b.tvError.visibility = View.GONE
            }
        }
    }
}
