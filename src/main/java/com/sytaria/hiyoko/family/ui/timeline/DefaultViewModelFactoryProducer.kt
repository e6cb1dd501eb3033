/*
 * Supplies a ViewModelProvider.Factory from a lazily resolved store owner, using the owner's
 * default factory when it offers one and the fragment's default factory otherwise.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val caseIndex: Int
) : () -> ViewModelProvider.Factory {
    /**
     * Both caseIndex branches give the same result, so any index yields the same factory choice.
     */
    override fun invoke(): ViewModelProvider.Factory = when (caseIndex) {
        0 -> {
            // Reading the Lazy here means the owner is resolved on the first invoke, not when this
            // producer is built.
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }

        else -> {
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
