/*
 * Shows a full-screen dialog for typing a free-text survey answer, prefilled from the
 * LAST_INPUT_EDIT_TEXT argument. The binding exists only between onCreateView and onDestroyView.
 * onViewCreated fills the text, colours the toolbar's done item, and wires navigation to dismiss
 * and menu clicks to FreeTextMenuHandler.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.DialogSurveyFreeTextBinding
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment

class SurveyFreeTextDialogFragment : BaseDialogFragment() {

    // argument key holding the previously entered text
    companion object {
        const val LAST_INPUT_EDIT_TEXT = "LAST_INPUT_EDIT_TEXT"
    }

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var schoolKidRepository: FreeTextAnswerTarget

    // binding
    var binding: DialogSurveyFreeTextBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen theme here because setStyle only takes effect before the dialog
        // is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSurveyFreeTextBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no destroyed views; every !! access is valid only while
        // the view exists.
        binding = null
        super.onDestroyView()
    }

    // make the dialog fill the whole screen
    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            // Without the argument, the field stays empty.
            val editText = getString(LAST_INPUT_EDIT_TEXT)
            editText?.let {
                binding!!.etFreetext.setText(it)
            }
        }
        val toolbar = binding!!.toolbarFreeText
        toolbar.inflateMenu(R.menu.menu_combook_comment_without_photo)
        toolbar.menu.findItem(R.id.done).let {
            val doneString = SpannableString(it.title)
            // The span runs over the whole title, from index 0 to its length.
            doneString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        toolbar.context,
                        R.color.colorPrimary
                    )
                ), 0, doneString.length, 0
            )
            it.title = doneString
        }
        toolbar.setNavigationOnClickListener { dismiss() }
        toolbar.setOnMenuItemClickListener(FreeTextMenuHandler(this))
    }
}
