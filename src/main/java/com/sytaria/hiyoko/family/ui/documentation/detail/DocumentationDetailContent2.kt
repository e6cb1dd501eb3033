/*
 * Renders the documentation detail screen in Compose. DocumentationDetailScreen picks what to show
 * from the UI state: a loading screen, or the documentation body on success, while errors and
 * logout are handed to callbacks. The body is one LazyColumn of fixed header items (two content
 * items, the recipients and the description), followed by a photo and its comment for each frame.
 * RecipientsRow wraps the recipients' classroom names into tinted chips that flow onto new lines
 * as width runs out.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import _COROUTINE.LoadingScreen
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.ImageView
import coil.load

import com.sytaria.hiyoko.shared.domain.documentation.Documentation

/**
 * Shows one documentation as a scrolling list: its date, title, recipients and text, then one
 * tappable photo with its comment per frame.
 */
@Composable
fun DocumentationBody(
    modifier: Modifier,
    documentation: Documentation,
    onTapImage: (String) -> Unit
) {
    // Remembered so the scroll position survives recomposition of this body.
    val lazyListState = rememberLazyListState()

    // Content is inset 24dp on each side, with an 8dp gap between consecutive items.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 24.dp, end = 24.dp),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Both header items come from DocumentationItemContent, called with positions 0 and 1, and
        // each result is invoked with the item scope as receiver.
        item { DocumentationItemContent(0, documentation)(this) }
        item { DocumentationItemContent(1, documentation)(this) }
        item {
            // Only each recipient's classroom name is shown, in the order the recipients list
            // holds them.
            RecipientsRow(recipients = documentation.recipients.map { it.classroomName })
        }
        // A null description still takes an item, shown as empty text.
        item { Text(text = documentation.description.orEmpty()) }
        // A tap hands the frame's photo to onTapImage, which opens it full screen.
        val frames = documentation.frames.orEmpty()
        // A null frames list yields zero items. Each item's ImageView is built once by factory,
        // and adjustViewBounds lets its height follow the image's aspect ratio at full width.
        // update then loads the frame's URL through Coil whenever the view is updated.
        items(frames.size) { index ->
            AndroidView(
                factory = { ImageView(it).apply { adjustViewBounds = true } },
                modifier = Modifier.fillMaxWidth().clickable { onTapImage(frames[index].imageUrl) },
                update = { it.load(frames[index].imageUrl) },
            )
            // A null comment renders as empty text below the photo.
            Text(
                text = frames[index].comment.orEmpty(),
            )
        }
    }
}

/**
 * Error and Logout draw nothing and call their callbacks straight from composition. Any state not
 * matched here also draws nothing.
 */
@Composable
fun DocumentationDetailScreen(
    modifier: Modifier,
    uiState: DocumentationDetailUiState,
    onTapImage: (String) -> Unit,
    onError: (List<*>) -> Unit,
    onLogout: () -> Unit
) {
    when (uiState) {
        is DocumentationDetailUiState.Error -> onError(uiState.errors)
        DocumentationDetailUiState.Loading -> LoadingScreen(modifier)
        DocumentationDetailUiState.Logout -> onLogout()
        is DocumentationDetailUiState.Success -> DocumentationBody(modifier, uiState.documentation, onTapImage)
        else -> {}
    }
}

/**
 * Each chip shows the recipient's toString() on the primary color at 30% alpha, with 4dp rounded
 * corners. Chips sit 8dp apart both across and between wrapped lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecipientsRow(recipients: List<*>) {
    val backgroundColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
    val shape = RoundedCornerShape(4.dp)
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        recipients.forEach { recipient ->
            Text(
                text = recipient.toString(),
                modifier = Modifier.background(backgroundColor, shape)
            )
        }
    }
}
