/*
 * Hands a ViewModelProvider factory out on demand by returning the owner activity's default
 * factory on every call.
 */
package com.sytaria.hiyoko.family.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentActivityFactoryLambda(
    private val owner: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
