/*
 * Draws one part of a documentation list item, chosen by `caseIndex`. Index 0 shows the share time
 * on one line, and index 1 shows the title in the tertiary colour. Every other index hands the
 * documentation's frames to `DocumentationFiles`.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import com.sytaria.hiyoko.shared.util.formatDateTime
import java.time.format.DateTimeFormatter

class DocumentationItemContent(
    private val caseIndex: Int,
    private val documentation: Documentation,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        when (caseIndex) {
            0 -> {
                // The pattern comes from a string resource, so it follows the device locale's
                // resources and is rebuilt on each composition.
                val formatter = DateTimeFormatter.ofPattern(stringResource(R.string.year_date_time_format))
                val text = documentation.sharedAt.formatDateTime(formatter)
                // A single line with ellipsis keeps a long formatted date from wrapping.
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            1 -> Text(
                text = documentation.title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.titleMedium,
            )
            else -> DocumentationFiles(documentation.frames.orEmpty())
        }
    }
}
