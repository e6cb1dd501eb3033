package com.sytaria.hiyoko.family.ui.documentation.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationFrame

/** The frames of a documentation, one line each with its date and comment. */
@Composable
fun DocumentationFiles(frames: List<DocumentationFrame>) {
    Column {
        frames.forEach { Text(text = listOfNotNull(it.date, it.comment).joinToString(" ")) }
    }
}
