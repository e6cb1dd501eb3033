/*
 * Works out a download file name from a URL, preferring a name given inside its
 * response-content-disposition query parameter.
 */
package com.sytaria.hiyoko.family.util

import android.net.Uri
import android.webkit.URLUtil
import java.util.regex.Pattern

object URLUtils {

    /**
     * Group 1 takes an optional opening quote and the backreference needs the same closing one, so
     * for inline; filename="a.pdf" group 2 is a.pdf.
     */
    private val contentDispositionPattern = Pattern.compile(
        "inline;\\s*filename\\s*=\\s*(\"?)([^\"]*)\\1\\s*",
        Pattern.CASE_INSENSITIVE
    )

    // Uses the file name from the response-content-disposition query parameter, else guesses it from the URL.
    fun getFileName(url: String): String {
        val rcd = Uri.parse(url).getQueryParameter("response-content-disposition")
        var fileName: String? = null
        if(rcd!=null){
            val matcher = contentDispositionPattern.matcher(rcd)
            if(matcher.find()){ fileName = matcher.group(2) }
        }
        // An empty match, as from filename="", also falls back to the URL-based guess.
        return if(fileName.isNullOrEmpty()) URLUtil.guessFileName(url, null, null) else fileName
    }
}
