/*
 * Acts as both a toolbar menu listener and a success listener, and target is cast to whatever each
 * role needs: a function for onSuccess and the free-text dialog for menu clicks. On Done, it
 * copies the dialog text into the date-time view holder, passes an updated survey item to the
 * stored handler, and then dismisses the dialog.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.tasks.OnSuccessListener
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.survey.input.viewholder.SurveyDateTimeFreeTextViewHolder
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem

class FreeTextMenuHandler(val target: Any) : Toolbar.OnMenuItemClickListener, OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit)(result)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val fragment = target as SurveyFreeTextDialogFragment
        // Any item other than done returns false, so the toolbar treats the click as unhandled.
        return when (item!!.itemId) {
            R.id.done -> {
                // If schoolKidRepository is null, the text is dropped, but the dialog is still
                // dismissed.
                fragment.schoolKidRepository?.let {
                    val text = fragment.binding!!.etFreetext.text.toString()
                    val holder = it.target as SurveyDateTimeFreeTextViewHolder
                    holder.binding.etDateTimeFreeText.setText(text)
                    holder.lastFreeText = text
                    (it.handler as (SurveyItem) -> Unit)((it.callback as SurveyItem).copy(
                        responseText = listOf(text)))
                }
                fragment.dismiss()
                true
            }
            else -> false
        }
    }
}
