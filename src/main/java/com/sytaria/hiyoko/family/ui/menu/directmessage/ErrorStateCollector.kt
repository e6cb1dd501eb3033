/*
 * Renders the view model's current date into the date picker button's label, using the pattern
 * from the `date_format` string resource.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.family.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects `dateState` and updates the date picker display text.
 */
suspend fun DirectMessageFragment.collectErrorState() {
    // The formatter is rebuilt from the resource on every emission, so the button always shows the
    // latest date.
    viewModel.dateState.collectLatest { date: LocalDateTime ->
        binding.includedDate.btnDatePicker.text = date
            .format(DateTimeFormatter.ofPattern(getString(R.string.date_format)))
    }
}
