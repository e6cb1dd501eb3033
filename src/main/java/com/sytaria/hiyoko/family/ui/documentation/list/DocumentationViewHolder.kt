/*
 * Holds the binding and click callback for one documentation row, plus a date formatter that each
 * holder builds once from the year_date_time_format string resource.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemDocumentationBinding
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationWithRecipients
import java.time.format.DateTimeFormatter

class DocumentationViewHolder(
    val binding: LayoutItemDocumentationBinding,
    val onItemClick: (DocumentationWithRecipients) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
    /**
     * ofPattern throws IllegalArgumentException if the resource text is not a valid pattern.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        context.getString(R.string.year_date_time_format)
    )
}
