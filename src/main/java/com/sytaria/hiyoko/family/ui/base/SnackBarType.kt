package com.sytaria.hiyoko.family.ui.base

/** Kind of a message snackbar; passed as its action, which does nothing. */
enum class SnackBarType : () -> Unit {
    NORMAL,
    SUCCESS;

    override fun invoke() = Unit
}

/** Snackbar action that does nothing. */
val noopSnackBarMessage: () -> Unit = {}
