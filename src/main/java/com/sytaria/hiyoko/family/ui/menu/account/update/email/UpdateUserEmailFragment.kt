/*
 * Runs the email change screen. The field starts from the navigation argument, each edit is pushed
 * into the view model's emailState, and the change button calls updateEmail. Four coroutines on
 * the view's lifecycle scope, each given STARTED, follow the update state, the shared UI state,
 * the logout state and the email errors. The screen's view model comes from a factory built by
 * createUpdateViewModelFactory, while the account view model is shared at activity scope.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentUpdateUserEmailBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Changes the account's email: the new address is sent and a confirmation mail goes to it. */
class UpdateUserEmailFragment : UpdateUserEmailBaseFragment() {
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    @Inject
    lateinit var updateViewModelFactory: EmailUpdateCallback

    internal val navArgs: UpdateUserEmailFragmentArgs by navArgs()
    /**
     * Created on first access through createUpdateViewModelFactory. It is scoped to this fragment,
     * so it survives a configuration change but is cleared when the fragment is destroyed for
     * good.
     */
    val viewModel: UpdateUserEmailViewModel by viewModels { createUpdateViewModelFactory() }
    val accountViewModel: AccountViewModel by activityViewModels()
    private var _binding: FragmentUpdateUserEmailBinding? = null
    /**
     * Throws NullPointerException outside the window between onCreateView and onDestroyView, so
     * setProgressVisible must only be called while the view exists.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_update_user_email, container, false).apply { _binding = FragmentUpdateUserEmailBinding.bind(this) }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // setText runs before the watcher is attached on the next line, so this initial text
            // is not pushed into emailState through the watcher.
            etEmail.setText(navArgs.email)
            // Each change replaces emailState, which makes sharedUiState check the address again.
            etEmail.doOnTextChanged { text, _, _, _ -> viewModel.emailState.value = text.toString() }
            btnChange.setOnClickListener { viewModel.updateEmail() }
        }
        val started = Lifecycle.State.STARTED
        with(viewLifecycleOwner.lifecycleScope) {
            launch { observeUpdateState(started, this@UpdateUserEmailFragment) }
            launch { observeSharedUiState(started, this@UpdateUserEmailFragment) }
            launch { observeLogoutState(started, this@UpdateUserEmailFragment) }
            // repeatOnLifecycle restarts collectEmailErrors each time the view comes back to
            // STARTED and cancels it when the view drops below.
            launch { viewLifecycleOwner.repeatOnLifecycle(started) { collectEmailErrors() } }
        }
        // A new ScreenTracker, built without a screen name, is used for this single log call.
        ScreenTracker(analyticsReporter).logScreen("menu_account_setting_edit_mail")
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressBar.isVisible = visible
    }
}
