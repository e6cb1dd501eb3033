package com.sytaria.hiyoko.family.ui.menu.pickupper

import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker

// The add screen's tracker and relationship mapping under the names it uses.
internal fun AnalyticsReporter.create() = ScreenTracker(this)

internal fun Relationship.toDomain() = RelationshipMapper.toDomain(this)

/** The first error's message, as CreatePickupperStateCollector asks for it. */
internal fun com.sytaria.hiyoko.family.util.NetworkErrorUtils.toErrorMessage(error: com.sytaria.hiyoko.shared.domain.error.AppError, context: android.content.Context) =
    with(this) { error.toErrorMessage(context) }

/** The errors with the screen's own message; a session expiry runs [onSessionExpired]. */
internal fun AddPickupperFragment.showErrorWithRetry(
    context: android.content.Context?,
    view: android.view.View,
    errors: List<com.sytaria.hiyoko.shared.domain.error.AppError>,
    onSessionExpired: (() -> Unit)?,
    onAuthFailure: (() -> Unit)?,
    errorMessage: String?,
) = handleError(context, view, errors, onSessionExpired, onAuthFailure, errorMessage)

internal val com.sytaria.hiyoko.shared.result.Failure.value get() = errors
