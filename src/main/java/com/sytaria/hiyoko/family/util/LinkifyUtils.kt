/*
 * Marks each web address found by the platform's URL pattern in a text with a UrlClickableSpan
 * over exactly its characters, then shows the result in a text view.
 */
package com.sytaria.hiyoko.family.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.widget.TextView
import kotlin.jvm.internal.Ref

object LinkifyUtils {
    /** Shows [text] in [textView] with each web address in it as a link that [context] opens. */
    fun linkify(context: Context?, text: String, textView: TextView) {
        val spannable = SpannableString(text)
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val urlRef = Ref.ObjectRef<String>().apply { element = matcher.group() }
            spannable.setSpan(UrlClickableSpan(urlRef, context), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        // Without this movement method the text view does not pass taps on to the spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
