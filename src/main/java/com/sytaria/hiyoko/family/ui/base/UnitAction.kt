package com.sytaria.hiyoko.family.ui.base

/** Snackbar actions that do nothing; the button only closes the snackbar. */
enum class UnitAction : () -> Unit {
    NONE,
    NOOP_SECOND;

    override fun invoke() = Unit
}
