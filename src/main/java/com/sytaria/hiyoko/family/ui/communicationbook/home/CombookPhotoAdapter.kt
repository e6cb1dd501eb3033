/*
 * RecyclerView list adapter that shows each CombookPhotoItem as a row of up to three thumbnails,
 * or an empty-state group when the item has no photos. onCreateViewHolder inflates and binds the
 * row layout, and onBindViewHolder hands each item to bindTo. bindTo picks an image URI and an
 * upload-status label for each photo, then gives the image loading to Coil. Tapping a thumbnail
 * reports its slot index through onPhotoClick, while tapping the row reports the whole item
 * through onItemClick.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.net.Uri
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookPhotoBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.SelectedPhoto
import com.sytaria.hiyoko.family.ui.vo.PhotoType
import com.sytaria.hiyoko.family.ui.vo.combook.UploadStatus

/**
 * 連絡ボード画像のAdapter.
 */
class CombookPhotoAdapter(
    private val onPhotoClick: (Any) -> Unit,
    val onItemClick: (Any) -> Unit,
) :
    ListAdapter<CombookPhotoItem, RecyclerView.ViewHolder>(ItemDiffCallback<CombookPhotoItem>(17)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.layout_item_combook_photo, parent, false)
        val binding = LayoutItemCombookPhotoBinding.bind(itemView)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever returns this adapter's
        // ViewHolder.
        val item = getItem(position)

        (holder as ViewHolder).bindTo(item)
    }

    /** ViewHolder. */
    inner class ViewHolder(val binding: LayoutItemCombookPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(item: CombookPhotoItem) {
            val photoList = item.photoList

            binding.apply {
                if (photoList.isEmpty()) {
                    groupPhotoEmpty.visibility = VISIBLE
                    flowPhoto.visibility = GONE
                } else {
                    groupPhotoEmpty.visibility = GONE
                    flowPhoto.visibility = VISIBLE

                    val context = root.context
                    // The row has exactly three slots, so photos after the third are never shown.
                    // For example, a list of two photos fills slots 0 and 1 and hides slot 2.
                    arrayOf(
                        Triple(containerImage1, image1, tvUploadStatus1),
                        Triple(containerImage2, image2, tvUploadStatus2),
                        Triple(containerImage3, image3, tvUploadStatus3),
                    ).forEachIndexed { index, (container, image, tvUploadStatus) ->
                        if (index < photoList.size) {
                            val photo = photoList[index]
                            // Fetched photos resolve to their THUMBNAIL_LARGE download URL, or to
                            // null when no file of that type exists. Local photos use their own
                            // URI and are always labelled as not uploaded.
                            val uri = when (photo) {
                                is SelectedPhoto.Fetched -> {
                                    // Every branch sets the label's visibility, so a recycled
                                    // holder never keeps a label left over from an earlier photo.
                                    when (photo.photo.uploadStatus) {
                                        UploadStatus.WAIT_UPLOAD -> {
                                            tvUploadStatus.text =
                                                root.context.getString(R.string.message_photo_uploading)
                                            tvUploadStatus.visibility = VISIBLE
                                        }
                                        UploadStatus.PROCESSING -> {
                                            tvUploadStatus.text =
                                                root.context.getString(R.string.message_photo_uploading)
                                            tvUploadStatus.visibility = VISIBLE
                                        }
                                        UploadStatus.FAILED -> {
                                            tvUploadStatus.text =
                                                root.context.getString(R.string.message_photo_not_uploaded_and_failed)
                                            tvUploadStatus.visibility = VISIBLE
                                            // This runs on every bind of a failed photo, so the
                                            // toast shows again each time the row is rebound, for
                                            // example when it scrolls back into view.
                                            Toast.makeText(
                                                context,
                                                context.getString(R.string.message_photo_upload_failed),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        UploadStatus.COMPLETED -> {
                                            tvUploadStatus.visibility = GONE
                                        }
                                    }
                                    photo.photo.photoFiles.find { it.photoType == PhotoType.THUMBNAIL_LARGE }
                                        ?.let { Uri.parse(it.downloadUrl) }
                                }
                                is SelectedPhoto.Local -> {
                                    tvUploadStatus.text = root.context.getString(R.string.message_photo_not_uploaded_and_failed)
                                    tvUploadStatus.visibility = VISIBLE
                                    photo.uri
                                }
                            }
                            // When uri is null, Coil shows the fallback drawable, and a failed
                            // load shows the error drawable. Here both are the same grey
                            // placeholder as the loading state.
                            val imageLoader = Coil.imageLoader(image.context)
                            val request = ImageRequest.Builder(image.context)
                                .data(uri)
                                .target(image)
                                .placeholder(R.drawable.drawable_grey_placeholder)
                                .error(R.drawable.drawable_grey_placeholder)
                                .fallback(R.drawable.drawable_grey_placeholder)
                                .build()
                            imageLoader.enqueue(request)
                            // The callback receives the slot index (0–2) as an Int passed through
                            // the Any parameter, not the photo itself. Callers must map it back to
                            // photoList.
                            image.setOnClickListener {
                                onPhotoClick.invoke(index)
                            }
                            container.visibility = VISIBLE
                        } else {
                            // Hiding unused slots matters because holders are reused. Without
                            // this, a holder that earlier showed three photos would keep stale
                            // images in the extra slots.
                            container.visibility = GONE
                        }
                    }
                }

                // This runs for both empty and non-empty items, so the whole row stays tappable
                // even when it shows the empty state.
                root.setOnClickListener {
                    onItemClick(item)
                }

            }
        }
    }
}
