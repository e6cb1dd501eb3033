/*
 * Keeps the last-name adapter showing one titled row with the current last name, resubmitting it
 * for every new value while the fragment's view lifecycle stays at least at the given state.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.common.adapter.Item
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun lastNameLifecycleCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    confirmationFragment: RegistrationConfirmationFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        launch {
            val viewModel: InitialCurrentUserViewModel =
                confirmationFragment.initialViewModel
            // A newer last name cancels the block still handling the previous one, so the list
            // submitted last matches the latest state.
            viewModel.lastNameState.collectLatest {
                confirmationFragment.lastNameAdapter.submitList(
                    listOf(
                        Item(
                            1,
                            confirmationFragment.getString(R.string.title_user_last_name),
                            it
                        )
                    )
                )
            }
        }
    }
}
