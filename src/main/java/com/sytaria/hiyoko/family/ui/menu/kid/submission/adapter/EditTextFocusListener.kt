/*
 * On focus loss, sends the field's text and the bind-time position to the holder's onTextChanged;
 * gaining focus sends nothing.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter

import android.view.View
import android.widget.EditText

class EditTextFocusListener(
    val viewHolder: EditTextViewHolder,
    val editText: EditText,
    val position: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) viewHolder.onTextChanged(editText.text.toString(), position)
    }
}
