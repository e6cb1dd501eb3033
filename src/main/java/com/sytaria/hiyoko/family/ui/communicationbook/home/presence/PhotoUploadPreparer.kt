/*
 * Builds upload payloads for locally picked photos. Each SelectedPhoto.Local with a combook photo
 * id is matched to a WAIT_UPLOAD photo in the details view model. Its image is then decoded from
 * the content URI, turned upright from its EXIF orientation, re-encoded as JPEG or PNG, and paired
 * with that photo's upload URL. The input pair's list and flag come back unchanged beside the
 * upload list. While the UI state is Loading, no photo is read and the upload list is empty.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.sytaria.hiyoko.family.ui.vo.combook.UploadStatus
import com.sytaria.hiyoko.family.util.FileExtension
import com.sytaria.hiyoko.family.util.ImageUriUtils
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

class PhotoUploadPreparer(private val fragment: PresenceCombookFragment) {
    /**
     * Photos are left out of the result without any error when there is no matching waiting entry,
     * the extension is neither JPEG nor PNG, the image cannot be decoded, or the upload URL is
     * null.
     */
    operator fun invoke(
        pair: Pair<List<Any>, Boolean?>,
        state: PresenceCombookUiState
    ): Triple<List<Any>, Boolean?, List<Pair<String, RequestBody>>> {
        val fileUploadList = mutableListOf<Pair<String, RequestBody>>()
        if (state != PresenceCombookUiState.Loading) {
            pair.first.filterIsInstance<SelectedPhoto.Local>().filter {
                it.combookPhotoId != null
            }.forEach { localPhoto ->
                fragment.presenceCombookDetailsViewModel.combookPhotos.filter {
                    it.uploadStatus == UploadStatus.WAIT_UPLOAD
                }.firstOrNull {
                    it.id == localPhoto.combookPhotoId
                }?.let { photo ->
                    val contentResolver = fragment.requireActivity().contentResolver
                    val fileName = ImageUriUtils.getDisplayName(
                        contentResolver,
                        localPhoto.uri
                    )
                    // Null when the display name cannot be read, which leaves requestBody null and
                    // drops the photo.
                    val fileExtension = fileName?.let {
                        ImageUriUtils.getFileExtension(it)
                    }
                    var requestBody: RequestBody? = null
                    // Any other extension builds no body, so the photo is skipped.
                    if (fileExtension == FileExtension.JPEG || fileExtension == FileExtension.PNG) {
                        val outputStream = ByteArrayOutputStream()

                        // No bitmap when either descriptor cannot be opened
                        val bitmap: Bitmap? = contentResolver.openFileDescriptor(
                            localPhoto.uri, "r"
                        )?.let { pfd ->
                            val decoded: Bitmap? = BitmapFactory.decodeFileDescriptor(pfd.fileDescriptor)
                            // EXIF is read below through a second descriptor opened from the URI,
                            // not through this one.
                            pfd.close()
                            if (decoded == null) return@let null

                            contentResolver.openFileDescriptor(
                                localPhoto.uri,
                                "r"
                            )?.let { exifPfd ->
                                exifPfd.fileDescriptor?.let { fileDescriptor ->
                                    val exif = ExifInterface(fileDescriptor)
                                    // A missing orientation tag defaults to ORIENTATION_UNDEFINED,
                                    // which reaches the else branch and keeps the bitmap as
                                    // decoded.
                                    val orientation = exif.getAttributeInt(
                                        ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_UNDEFINED
                                    )
                                    exifPfd.close()

                                    // Only the three plain rotations are corrected. For example,
                                    // ORIENTATION_ROTATE_90 rotates the pixels by 90 degrees,
                                    // while mirrored orientations fall to else unchanged.
                                    when (orientation) {
                                        ExifInterface.ORIENTATION_ROTATE_90 -> ImageUriUtils.rotateBitmap(
                                            decoded,
                                            90
                                        )

                                        ExifInterface.ORIENTATION_ROTATE_180 -> ImageUriUtils.rotateBitmap(
                                            decoded,
                                            180
                                        )

                                        ExifInterface.ORIENTATION_ROTATE_270 -> ImageUriUtils.rotateBitmap(
                                            decoded,
                                            270
                                        )
                                        else -> decoded
                                    }
                                }
                            }
                        }

                        if (bitmap != null) {
                            // The rotation is now baked into the pixels, and compress writes no
                            // EXIF tag, so the encoded bytes show the image upright; quality 100
                            // has no effect for PNG.
                            bitmap.compress(
                                if (fileExtension == FileExtension.JPEG) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG,
                                100,
                                outputStream
                            )
                            val bytes = outputStream.toByteArray()
                            // The body spans the whole byte array and carries the extension's
                            // media type.
                            requestBody = bytes.toRequestBody(
                                fileExtension.mediaType,
                                0,
                                bytes.size
                            )
                        }
                    }

                    val photoFiles = photo.uploadUrl
                    // The pair is added only when both the upload URL and the body exist.
                    if (photoFiles != null && requestBody != null) {
                        fileUploadList.add(photoFiles to requestBody)
                    }
                }
            }
        }
        return Triple(pair.first, pair.second, fileUploadList)
    }
}
