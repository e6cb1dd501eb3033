/*
 * Resolves a lazily held owner on every call and returns its view-model store, creation extras or
 * factory, picking which one from a fixed index.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * 遅延取得したオーナーから、番号に応じてViewModelStore・CreationExtras・Factoryを返すProvider。
 */
internal class BackStackEntryStoreProvider(
    private val lazyEntry: Lazy<*>,
    private val index: Int
) : () -> Any {
    /**
     * Reading lazyEntry.value runs the lazy initializer on the first call, and an owner of any
     * other type makes the cast throw ClassCastException. The result is typed Any, so the caller
     * must cast it to ViewModelStore, CreationExtras or ViewModelProvider.Factory to match the
     * index it passed.
     */
    override fun invoke(): Any = when (index) {
        0 -> (lazyEntry.value as NavBackStackEntry).viewModelStore
        1 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelCreationExtras
        2 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelProviderFactory
        3 -> (lazyEntry.value as NavBackStackEntry).viewModelStore
        4 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelCreationExtras
        5 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelProviderFactory
        6 -> (lazyEntry.value as NavBackStackEntry).viewModelStore
        7 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelCreationExtras
        8 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelProviderFactory
        // Indices 9 and 20 cast only to ViewModelStoreOwner, so for these two indices any such
        // owner works, not just a back-stack entry.
        9 -> (lazyEntry.value as ViewModelStoreOwner).viewModelStore
        // For an owner without a default factory, the safe cast yields null and
        // CreationExtras.Empty is returned instead of throwing.
        10 -> {
            val owner = lazyEntry.value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
        // The store, extras, factory cycle restarts here, so the piece can't be found from index
        // mod 3. For example, 11 gives a store although 11 mod 3 is 2, the factory position in
        // 0–8.
        11 -> (lazyEntry.value as NavBackStackEntry).viewModelStore
        12 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelCreationExtras
        13 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelProviderFactory
        14 -> (lazyEntry.value as NavBackStackEntry).viewModelStore
        15 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelCreationExtras
        16 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelProviderFactory
        17 -> (lazyEntry.value as NavBackStackEntry).viewModelStore
        18 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelCreationExtras
        19 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelProviderFactory
        20 -> (lazyEntry.value as ViewModelStoreOwner).viewModelStore
        21 -> {
            val owner = lazyEntry.value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
        22 -> (lazyEntry.value as NavBackStackEntry).viewModelStore
        23 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelCreationExtras
        24 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelProviderFactory
        25 -> (lazyEntry.value as NavBackStackEntry).viewModelStore
        26 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelCreationExtras
        27 -> (lazyEntry.value as NavBackStackEntry).defaultViewModelProviderFactory
        // Any index above 28, and any negative index, reaches else and gets the entry's creation
        // extras.
        28 -> (lazyEntry.value as NavBackStackEntry).viewModelStore
        else -> (lazyEntry.value as NavBackStackEntry).defaultViewModelCreationExtras
    }
}
