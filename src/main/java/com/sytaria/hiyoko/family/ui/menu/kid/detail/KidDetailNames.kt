package com.sytaria.hiyoko.family.ui.menu.kid.detail

import android.content.Context
import com.sytaria.hiyoko.family.util.NetworkErrorUtils
import com.sytaria.hiyoko.shared.domain.error.AppError

/** The message of the first error, none without one. */
internal fun NetworkErrorUtils.getErrorMessage(error: AppError?, context: Context) = with(this) { error?.toErrorMessage(context) }

/** The errors of a failed load; the action logs out. */
internal fun KidDetailFragment.handleErrors(context: Context?, view: android.view.View, errors: List<*>, logout: () -> Unit) =
    handleError(context, view, errors.filterIsInstance<AppError>(), logout)
