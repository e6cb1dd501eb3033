/*
 * Builds the view model factory from the fragment's factory and navigation arguments, turning the
 * optional date argument into a LocalDateTime.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.util.toLocalDateTime
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DirectMessageViewModelFactoryProvider(
    private val fragment: DirectMessageFragment,
) : () -> DirectMessageViewModelFactory2 {

    override fun invoke(): DirectMessageViewModelFactory2 {


        val factory = fragment.viewModelFactory
        val navArgs = fragment.navArgs
        // Parses with ISO_OFFSET_DATE_TIME; when the argument is null, the current local date-time
        // is used instead.
        val dateState = navArgs.value.date?.toLocalDateTime(
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        ) ?: LocalDateTime.now()
        return DirectMessageViewModelFactory2(
            factory,
            dateState,
            navArgs.value.familyId,
            navArgs.value.schoolId,
            navArgs.value.kidId,
        )
    }

}
