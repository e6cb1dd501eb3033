/*
 * Looks up a Japanese address for a post code. search checks the code's form first, runs the
 * Geocoder lookup on the given coroutine context, and reports an AddressSearchResult through the
 * callback.
 */
package com.sytaria.hiyoko.shared.util

import android.content.Context
import android.location.Geocoder
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

sealed interface AddressSearchResult {
    sealed interface Failure : AddressSearchResult {
        data object InvalidPostCode : Failure
        data object Unknown : Failure
    }
}

data class AddressSearchSuccess(val address: String) : AddressSearchResult

/** Finds the address of a Japanese post code (7 digits, a hyphen after the third allowed). */
class AddressSearchImpl(private val coroutineContext: CoroutineContext, private val context: Context) {
    suspend fun search(postCode: String, onResult: (AddressSearchResult) -> Unit) {
        // Only seven digits, with or without a hyphen after the third, pass (123-4567 or 1234567);
        // anything else reports InvalidPostCode with no lookup.
        if (!postCode.matches(Regex("\\d{3}-?\\d{4}"))) return onResult(AddressSearchResult.Failure.InvalidPostCode)
        val found = withContext(coroutineContext) {
            // A thrown Geocoder error and no match both become null, which is reported as Unknown.
            runCatching { Geocoder(context, Locale.JAPAN).getFromLocationName(postCode, 1)?.firstOrNull() }.getOrNull()
        }
        // Null parts are skipped and the rest joined with no separator.
        onResult(
            found?.let { AddressSearchSuccess(listOfNotNull(it.adminArea, it.locality, it.subLocality, it.thoroughfare).joinToString("")) }
                ?: AddressSearchResult.Failure.Unknown,
        )
    }
}
