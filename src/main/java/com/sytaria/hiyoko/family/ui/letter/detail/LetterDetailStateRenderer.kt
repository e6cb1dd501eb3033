/*
 * Turns each LetterDetailUiState into changes on the fragment's views. Loading defers to
 * handleVisibility, Error hides progress and content and then reports errors, and Success fills in
 * the title, linked body text, send time, read-confirmation controls, recipients and up to three
 * photo and three file attachments. The renderer keeps no state between emissions: it reads
 * everything from the emitted value and writes through fragment.binding, which must be non-null
 * while collecting.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import coil.load
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.util.LinkifyUtils
import com.sytaria.hiyoko.shared.domain.AttachmentType
import com.sytaria.hiyoko.shared.domain.PhotoType
import com.sytaria.hiyoko.shared.util.formatDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

class LetterDetailStateRenderer(
    private val fragment: LetterDetailFragment
) : FlowCollector<LetterDetailUiState> {

    override suspend fun emit(value: LetterDetailUiState) {
        when (value) {
            is LetterDetailUiState.Loading -> fragment.handleVisibility(true)
            is LetterDetailUiState.Success -> {
                fragment.handleVisibility(false)
                val letter = value.letter
                // binding!! throws NullPointerException if the fragment's view binding has been
                // cleared, so this must only run while the view exists.
                with(fragment.binding!!) {
                    tvLetterTitle.text = letter.title
                    LinkifyUtils.linkify(fragment.context, letter.content, tvLetterDesc)
                    // The send time is formatted with a pattern read from the
                    // year_date_time_format string resource, so its layout can differ per resource
                    // locale.
                    tvPostedOn.text = letter.scheduledSendDateTime.formatDateTime(DateTimeFormatter.ofPattern(fragment.getString(R.string.year_date_time_format)))
                    // The notice and the confirm button share one flag: both appear only when the
                    // letter requires read confirmation.
                    tvReadConfirmationRequired.isVisible = letter.isReadConfirmationRequired
                    btnConfirmRead.isVisible = letter.isReadConfirmationRequired

                    // Cleared on every Success so the recipient list is rebuilt from scratch for
                    // the letter in this emission.
                    recipientContainer.removeAllViews()
                    // Classroom recipients come first, sorted by classroomName, then
                    // school-kid-set recipients sorted by schoolKidSetName. A recipient carrying
                    // both ids is added once in each group.
                    letter.recipients
                        .filter { it.classroomId != null }
                        .sortedBy { it.classroomName }
                        .forEach { fragment.addRecipientView(it.classroomName) }
                    letter.recipients
                        .filter { it.schoolKidSetId != null }
                        .sortedBy { it.schoolKidSetName }
                        .forEach { fragment.addRecipientView(it.schoolKidSetName) }

                    // With no attachments, both the thumbnail flow and the PDF group are hidden
                    // and none of the slot logic below runs.
                    if (letter.attachments.isEmpty()) {
                        flow.isVisible = false
                        groupPdfAttachment.isVisible = false
                    } else {
                        // Photos are the PHOTO-typed attachments. Files are everything else, found
                        // by excluding members of photos through equality (in).
                        val photos = letter.attachments.filter { it.attachmentType == AttachmentType.PHOTO }
                        val files = letter.attachments.toList().filterNot { it in photos }

                        require(photos.none { it.attachmentType == AttachmentType.DOCUMENT }) {
                            "Cannot show document files when processing photos"
                        }

                        // Only three thumbnail slots exist. With five photos, thumbnails 1–3 show
                        // photos 0–2 and photos 3 and 4 get no thumbnail, though photoUrls still
                        // holds all five for the gallery.
                        val photoViews = listOf(thumbnail1, thumbnail2, thumbnail3)
                        // Prefer the original image, then the larger thumbnails, for the gallery
                        val photoUrls = photos.map { photo ->
                            val downloadUrl = (photo.photoFiles.find { it.photoType == PhotoType.ORIGINAL }
                                ?: photo.photoFiles.find { it.photoType == PhotoType.THUMBNAIL_LARGE }
                                ?: photo.photoFiles.find { it.photoType == PhotoType.THUMBNAIL })?.downloadUrl.orEmpty()
                            // A photo with none of the three types yields an empty string, keeping
                            // photoUrls index-aligned with photos.
                            downloadUrl
                        }
                        photoViews.forEachIndexed { index, view ->
                            if (index < photos.size) {
                                val photoFile = photos[index].photoFiles
                                    .find { photoFile -> photoFile.photoType == PhotoType.THUMBNAIL_LARGE }
                                // Thumbnails load the THUMBNAIL_LARGE file through Coil, showing
                                // the grey placeholder while loading and on failure.
                                view.load(photoFile?.downloadUrl) {
                                    placeholder(R.drawable.drawable_grey_placeholder)
                                    error(R.drawable.drawable_grey_placeholder)
                                }
                                // Each thumbnail opens the gallery with the full URL list and its
                                // own index, so tapping thumbnail2 passes index 1.
                                view.setOnClickListener(com.sytaria.hiyoko.family.ui.letter.detail.PhotoGalleryClickListener(fragment, photoUrls, index))
                                // A photo lacking a THUMBNAIL_LARGE file hides its slot, even
                                // though it still has an entry in photoUrls.
                                view.isVisible = photoFile != null
                            } else {
                                view.isVisible = false
                            }
                        }

                        require(files.none { it.attachmentType == AttachmentType.PHOTO }) {
                            "Cannot show photo files when processing documents"
                        }

                        // Uses the same three-slot scheme as photos: with two files,
                        // tvPdfAttachment3 is hidden.
                        val fileViews = listOf(tvPdfAttachment1, tvPdfAttachment2, tvPdfAttachment3)
                        fileViews.forEachIndexed { index, fileView ->
                            if (index < files.size) {
                                val file = files[index]
                                // Only the first document file of an attachment decides whether it
                                // is shown.
                                val documentFile = file.documentFiles.firstOrNull()

                                // A file whose first document file is missing or has no download
                                // URL hides its slot. Later files keep their own slots, so gaps
                                // can appear between visible links.
                                if (documentFile?.downloadUrl != null) {
                                    fileView.text = file.fileName
                                    // The underline is OR-ed in, keeping any paint flags already
                                    // set on the view.
                                    fileView.paintFlags = fileView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                    fileView.setOnClickListener(fragment.DocumentFileOpenClickListener(file))

                                    fileView.isVisible = true
                                } else {
                                    fileView.isVisible = false
                                }
                            } else {
                                fileView.isVisible = false
                            }
                        }
                    }
                }
            }
            is LetterDetailUiState.Error -> {
                // Error hides both the progress bar and the content, then leaves message display
                // to showErrors.
                with(fragment.binding!!) {
                    progressBar.visibility = View.GONE
                    dataContainer.visibility = View.GONE
                }
                fragment.showErrors(value.errors)
            }
        }
    }
}
