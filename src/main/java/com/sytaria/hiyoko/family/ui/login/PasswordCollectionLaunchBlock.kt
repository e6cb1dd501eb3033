/*
 * Launches password error collection in the given scope, so cancelling that scope stops the
 * collection.
 */
package com.sytaria.hiyoko.family.ui.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun PasswordCollectionLaunchBlock(scope: CoroutineScope, fragment: LoginFragment) {
    scope.launch {
        PasswordErrorCollector(fragment)
    }
}
