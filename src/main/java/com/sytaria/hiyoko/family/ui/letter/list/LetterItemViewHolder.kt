/*
 * Holds one letter row's binding and click callback, and adds recipient names to the row's flexbox
 * as bordered, single-line text chips.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import _COROUTINE.dpToPx
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemLetterBinding
import com.sytaria.hiyoko.shared.domain.letter.LetterWithRecipients
import java.time.format.DateTimeFormatter

class LetterItemViewHolder(
  val binding: LayoutItemLetterBinding,
  val onClicked: (LetterWithRecipients) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
  val context = binding.root.context

  /**
   * The formatter is built once per holder from a pattern held in a string resource.
   */
  val dateFormatter = DateTimeFormatter.ofPattern(
      context.getString(R.string.year_date_time_format))

  /**
   * A null chip adds nothing; each non-null call appends one more view, and existing chips are not
   * removed here.
   */
  fun addRecipientChip(chip: String?) {
    chip?.let {
      TextView(context).apply {
        val padding = dpToPx(4F, context)
        setPadding(padding, padding, padding, padding)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        background = ContextCompat.getDrawable(context, R.drawable.cornered_border_color_on_surface)
        text = it
        // The view is added before its margins are set, because the container assigns its
        // FlexboxLayout.LayoutParams only when it adds the view.
        binding.recipientContainer.addView(this)
        (layoutParams as FlexboxLayout.LayoutParams).setMargins(
            dpToPx(3F, context),
            dpToPx(3F, context),
            dpToPx(3F, context),
            dpToPx(3F, context))
      }
    }
  }

}
