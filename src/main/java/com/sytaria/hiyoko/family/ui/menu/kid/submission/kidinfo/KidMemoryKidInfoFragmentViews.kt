package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.shared.domain.error.AppError

/** Sets the text only when it differs, so a collector echoing the field does not loop. */
fun EditText.setTextIfDifferent(text: String?) {
    if (this.text.toString() != text.orEmpty()) setText(text)
}

fun View.progressView(visible: Boolean) {
    isVisible = visible
}

fun KidMemoryKidInfoFragment.showLoadingAnime() {
    binding.progressBar.isVisible = true
}

fun KidMemoryKidInfoFragment.hideLoadingAnime() {
    binding.progressBar.isVisible = false
}

fun KidMemoryKidInfoFragment.showError(layout: TextInputLayout, messageResId: Int?) = layout.showError(messageResId)

/** Error messages of the form: the shared handler for errors, a snackbar for plain texts. */
@Suppress("UNCHECKED_CAST")
fun BaseFragment.handleError(context: Context?, container: View, errorMap: List<*>, unAuthorizeErrorAction: () -> Unit) {
    if (errorMap.all { it is AppError }) {
        handleError(context, container, errorMap as List<AppError>, unAuthorizeErrorAction)
    } else {
        showSnackBar(container, errorMap.firstOrNull()?.toString(), {}, null)
    }
}

fun com.sytaria.hiyoko.shared.util.ScreenTracker.trackScreen(name: String) = logScreen(name)

/** A typed message shown as the field error (null clears it). */
fun KidMemoryKidInfoFragment.showError(layout: TextInputLayout, message: String?) {
    layout.error = message
    layout.isErrorEnabled = message != null
}
