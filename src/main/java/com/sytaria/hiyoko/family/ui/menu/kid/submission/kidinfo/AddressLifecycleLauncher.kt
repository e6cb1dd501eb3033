/*
 * Mirrors address values from the kid-info view model's actions into the address input field,
 * collecting them only while the fragment's view lifecycle is at least the given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.IndexedFlowSwitch
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddressLifecycleLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val uiFragment: KidMemoryKidInfoFragment
) :
    suspend (CoroutineScope) -> Unit {
    /**
     * repeatOnLifecycle runs the block each time the view lifecycle reaches state, cancels it when
     * the lifecycle drops below, and returns only once that lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // 住所の値を受け取り、入力欄に反映してカーソルを末尾へ移す
            IndexedFlowSwitch(uiFragment.kidInfoViewModel.actions, 5)
                .collectLatest { address ->
                    uiFragment.binding.tvAddress.editText?.setText(address)
                    uiFragment.binding.tvAddress.editText?.setSelection(address.length)
                }
        }
}
