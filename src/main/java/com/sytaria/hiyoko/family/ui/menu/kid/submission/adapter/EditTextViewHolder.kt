/*
 * Holds the text-field binding and the adapter's three callbacks; EditTextFocusListener calls
 * onTextChanged, and the adapter's listeners call onButtonClick and onTouch.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemEdittextOutlineBinding

class EditTextViewHolder(
    val binding: LayoutItemEdittextOutlineBinding,
    val onTextChanged: (text: String, parentInfoId: Int?) -> Unit,
    val onButtonClick: (View) -> Unit,
    val onTouch: (View) -> Unit
) : RecyclerView.ViewHolder(binding.root)
