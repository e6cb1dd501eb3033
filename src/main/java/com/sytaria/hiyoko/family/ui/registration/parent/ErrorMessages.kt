package com.sytaria.hiyoko.family.ui.registration.parent

import android.view.View
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.shared.domain.error.AppError
import dagger.hilt.android.internal.managers.ViewComponentManager

/** The registration screens' form of [BaseFragment.handleError]: [performLogout] runs when the session expired. */
internal fun BaseFragment.showErrorMessages(
    context: ViewComponentManager.FragmentContextWrapper?,
    container: View,
    errorList: List<*>,
    performLogout: () -> Unit,
) = handleError(context, container, errorList.filterIsInstance<AppError>(), performLogout)
