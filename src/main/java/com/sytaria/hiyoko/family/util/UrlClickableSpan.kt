/*
 * Styles a span of text as a blue, underlined link that opens its URL with a view intent when
 * tapped.
 */
package com.sytaria.hiyoko.family.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.jvm.internal.Ref

internal class UrlClickableSpan(private val urlRef: Ref.ObjectRef<String>, private val context: Context?) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The URL is read from the shared reference at click time, so a value set after the span
        // was built is the one opened.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlRef.element))
        // Without a context the tap does nothing.
        context?.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = Color.BLUE
    }
}
