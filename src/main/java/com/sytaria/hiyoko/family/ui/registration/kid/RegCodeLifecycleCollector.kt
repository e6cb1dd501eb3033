/*
 * Suspends while running a block each time the fragment's view lifecycle reaches the given state,
 * and cancels the block when the lifecycle drops below it.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * ビューのライフサイクル状態に応じて処理を繰り返し実行するクラス
 */
class RegCodeLifecycleCollector(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val schoolFragment: SchoolRegistrationCodeFragment
) {
    suspend operator fun invoke() {
        // Reads viewLifecycleOwner, so it must be called after the fragment's view exists.
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            SchoolRegistrationLauncher(schoolFragment)
        }
    }
}
