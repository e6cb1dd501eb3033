/*
 * Defines four sign-out states, and only SignOutError carries data: a message.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

internal sealed interface State {
    data object Loading : State
    data object SignOutSuccess : State
    data object ReAuthRequired : State
    data class SignOutError(val message: String) : State
}
