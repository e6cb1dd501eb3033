/*
 * Full-screen dialog that edits a comment and its photos, both held in CommentPhotoViewModel so
 * they outlive a view rebuild. Typed text is written into the comment flow. The picker adds URIs
 * through selectPhoto, and each of three delete buttons removes the photo at its index. Done puts
 * the comment, the argument's commentType and the photo URIs into a fragment result under
 * REQUEST_KEY_PHOTO_SELECTED and then dismisses. The navigation icon dismisses without any result.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.DialogCombookCommentPhotoBinding
import kotlinx.coroutines.launch

/** Full-screen dialog that edits a comment and, where enabled, its photos; the result goes back under REQUEST_KEY_PHOTO_SELECTED. */
class CommentPhotoDialogFragment : HiltCommentPhotoDialogBase() {
    lateinit var viewModelFactory: CommentPhotoViewModelFactory
    val args by navArgs<CommentPhotoDialogFragmentArgs>()
    val viewModel: CommentPhotoViewModel by viewModels { CommentPhotoViewModelInitializer(this)() }
    private var _binding: DialogCombookCommentPhotoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!
    /**
     * Registered when the fragment is constructed, since launchers must be registered before the
     * fragment starts. A cancelled pick gives a null uri, which is ignored.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) viewModel.selectPhoto(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called here in onCreate.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_LookmeFamily_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogCombookCommentPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // The click handler below reacts only to action_add_photo and done, whichever menu was
        // inflated.
        binding.toolbar.inflateMenu(if (args.isPhotoEnable) R.menu.menu_combook_comment_with_photo else R.menu.menu_combook_comment_without_photo)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_add_photo -> pickPhoto.launch("image/*")
                R.id.done -> sendResult()
            }
            true
        }
        binding.tilComment.isEnabled = args.isCommentEnable
        // The text is set before the change listener is added, so the initial fill does not write
        // back into the view model. After recreation the field shows the view model's current
        // comment.
        binding.tilComment.editText?.setText(viewModel.comment.value)
        binding.tilComment.editText?.doAfterTextChanged { viewModel.comment.value = it?.toString().orEmpty() }
        // Delete button i removes the photo at index i. With two photos, btnDelete3 looks up index
        // 2, getOrNull gives null, and nothing happens.
        listOf(binding.btnDelete1, binding.btnDelete2, binding.btnDelete3).forEachIndexed { index, button ->
            button.setOnClickListener { viewModel.photoUris.value.getOrNull(index)?.let(viewModel::removePhoto) }
        }
        viewLifecycleOwner.lifecycleScope.launch { CommentPhotoLifecycleCollector(this@CommentPhotoDialogFragment, Lifecycle.State.STARTED, this@CommentPhotoDialogFragment)() }
    }

    fun showToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    private fun sendResult() {
        // The URI list is wrapped in an ArrayList so the bundle can hold it as a parcelable array
        // list. getLocalUris reads it back under BUNDLE_KEY_PHOTO_URIS.
        setFragmentResult("REQUEST_KEY_PHOTO_SELECTED", bundleOf(
            "BUNDLE_KEY_COMMENT" to viewModel.comment.value,
            "BUNDLE_KEY_COMMENT_TYPE" to args.commentType,
            "BUNDLE_KEY_PHOTO_URIS" to ArrayList(viewModel.photoUris.value),
        ))
        dismiss()
    }
}
