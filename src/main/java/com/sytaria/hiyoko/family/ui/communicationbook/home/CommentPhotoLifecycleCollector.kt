/*
 * Runs the photo collection only while the given fragment's view lifecycle is at least the given
 * state. When the lifecycle drops below that state the block is cancelled, and when it returns a
 * new CommentPhotoStarter is made with the dialog fragment.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class CommentPhotoLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val photoFragment: CommentPhotoDialogFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            CommentPhotoStarter(photoFragment).start(this)
        }
    }
}
