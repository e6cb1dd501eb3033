package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels

/** The account's and the list's effects are error lists; anything else shows nothing. */
internal fun KidSelectionFragment.handleError(context: Context?, view: View, effect: Any, onSessionExpired: () -> Unit) =
    handleError(context, view, (effect as? List<*>).orEmpty().filterIsInstance<AppError>(), onSessionExpired)

/** The screen's view model (its compiled pieces call the getter). */
fun KidSelectionFragment.getKidSelectionViewModel() = kidSelectionViewModel

/** The activity's account view model, as the lazily made property the screen's pieces read through `.value`. */
val KidSelectionFragment.accountViewModel: Lazy<AccountViewModel> get() = activityViewModels<AccountViewModel>()
