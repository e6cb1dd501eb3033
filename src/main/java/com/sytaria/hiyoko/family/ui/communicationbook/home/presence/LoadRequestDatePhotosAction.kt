/*
 * Fetches the photo list for one combook on a given date, or on today's date when none is given.
 * The result goes to `handlePhotoList`, and an error goes to `showError`.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPhotoListParams
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope

internal class LoadRequestDatePhotosAction(
    private val date: LocalDate?,
    private val model: PresenceCombookDetailsViewModel,
    private val combookId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both cases use the ISO yyyy-MM-dd form. The third argument of `GetPhotoListParams`
        // records whether the date was supplied or taken from the clock.
        val dateString = date?.format(DateTimeFormatter.ISO_LOCAL_DATE)
            ?: LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
        model
            .getPhotoListUseCase(GetPhotoListParams(combookId, dateString, date != null))
            .fold({ error -> model.showError(error) }) { photoList -> model.handlePhotoList(photoList) }
    }
}
