/*
 * Opens the photo gallery from the letter detail screen at photoIndex, with the full list of
 * original photo URLs.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import android.view.View
import androidx.navigation.fragment.NavHostFragment

class PhotoGalleryClickListener(
    private val fragment: LetterDetailFragment,
    private val originalPhotosUrlList: List<String>,
    private val photoIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // photoIndex is passed without a bounds check, and the list is copied into an array for
        // the navigation arguments.
        NavHostFragment.findNavController(fragment)
            .navigate(
                LetterDetailFragmentDirections.actionGlobalPhotoGalleryFragment(
                    photoIndex,
                    false,
                    originalPhotosUrlList.toTypedArray()
                )
            )
    }
}
