/*
 * Opens the global image dialog when a photo in the list is tapped. The dialog gets only the
 * completed uploads, along with the tapped photo's index among them.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.family.ext.navigateSafely
import android.view.View
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ActionGlobalImageDialog
import com.sytaria.hiyoko.family.ui.vo.PhotoType
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto
import com.sytaria.hiyoko.family.ui.vo.combook.UploadStatus

class SchoolPhotoOpenListener(
    private val fragment: SchoolCombookFragment,
    private val photos: List<CombookPhoto>,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val controller = fragment.findNavController()
        // Only fully uploaded photos are shown, each by the URL of its original-size file.
        val urlList = photos
            .filter { it.uploadStatus == UploadStatus.COMPLETED }
            .map { photo ->
                photo.photoFiles
                    .firstOrNull { it.photoType == PhotoType.ORIGINAL }
                    ?.downloadUrl
                    .orEmpty()
            }.toTypedArray()

        // Subtracts the incomplete photos that come before the tapped one. For example, photos
        // [completed, not completed, completed] with position 2 give index 1.
        val index = photos.take(position).count { it.uploadStatus == UploadStatus.COMPLETED }
        // A completed photo with no ORIGINAL file still keeps its slot as an empty string, so
        // index still points at the tapped photo's URL.
        controller.navigateSafely(ActionGlobalImageDialog(index, false, urlList))
    }
}
