/*
 * Checks each picked photo URI, dropping it from the view model with a toast when it fails, then
 * fills the dialog's three image slots from the list. A non-https URI fails when the content
 * provider cannot report its size or when its MIME type maps to anything but JPEG or PNG. Any URI
 * whose known size is over the limit also fails. The slots are then drawn from the list passed in,
 * which is the same list the checks ran over.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.net.Uri
import android.view.View
import coil.load
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.util.FileExtension
import com.sytaria.hiyoko.family.util.ImageUriUtils

internal class CommentPhotoImageUpdater(
    private val fragment: CommentPhotoDialogFragment,
) {
    suspend fun update(uris: List<Uri>) {
        for (uri in uris) {
            // File size in bytes from the content provider, -1 when unknown
            val contentResolver = fragment.requireActivity().contentResolver
            // A null cursor, an empty cursor or a null _size column all give -1, which the next
            // check treats as unreadable for local URIs.
            val size = contentResolver.query(uri, null, null, null, null, null)?.use {
                if (it.moveToFirst()) {
                    val sizeIndex = it.getColumnIndex("_size")
                    if (!it.isNull(sizeIndex)) it.getString(sizeIndex).toLong() else -1L
                } else {
                    -1L
                }
            } ?: -1L

            // https URIs pass here even with size -1, so remote images are never rejected for an
            // unknown size.
            if (!uri.toString().startsWith("https://")
                && size == -1L
            ) {
                fragment.showToast(
                    fragment.getString(R.string.message_photo_could_not_open)
                )
                fragment.viewModel.removePhoto(uri)
                continue
            }

            // The type check is also skipped for https URIs; a missing MIME type or one with no
            // mapped extension counts as invalid.
            if (!uri.toString().startsWith("https://")) {
                val mimeType = ImageUriUtils.getMimeType(
                    fragment.requireActivity().contentResolver,
                    uri,
                )
                val fileExtension = mimeType?.let { ImageUriUtils.toFileExtension(it) }

                val isValid =
                    fileExtension != null && (fileExtension == FileExtension.JPEG || fileExtension == FileExtension.PNG)

                if (!isValid) {
                    fragment.showToast(
                        fragment.getString(R.string.error_unsupported_image_type)
                    )
                    fragment.viewModel.removePhoto(uri)
                    continue
                }
            }

            // 5 MB limit
            if (size > 5242880L) {
                // A size of -1 never exceeds the limit, so only known sizes are rejected: 6000000
                // bytes is over 5242880 and is removed, while 5242880 itself stays.
                fragment.showToast(
                    fragment.getString(R.string.message_photo_size_limit)
                )
                fragment.viewModel.removePhoto(uri)
            }
        }

        // Slot order follows list order, so entry 0 goes to image1, and entries past the third
        // have no slot.
        val slots = arrayOf(
            fragment.binding.image1Container to fragment.binding.image1,
            fragment.binding.image2Container to fragment.binding.image2,
            fragment.binding.image3Container to fragment.binding.image3,
        )
        // With a two-entry list, slots 0 and 1 load and show, and slot 2 is hidden; an empty list
        // hides all three containers.
        slots.forEachIndexed { index, (container, imageView) ->
            if (index < uris.size) {
                imageView.load(uris[index]) {
                    placeholder(R.drawable.drawable_grey_placeholder)
                    error(R.drawable.drawable_grey_placeholder)
                    fallback(R.drawable.drawable_grey_placeholder)
                }
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
        }
    }
}
