/*
 * Hosts the screen for editing the two phone numbers. Typed text is pushed into the view model's
 * phone-number flows, and the view model validates them and reports whether the change button is
 * enabled and which field errors to show. The toolbar and the change button each get a
 * ClickActionListener, which either navigates back or starts the update. While the view is at
 * least STARTED, collectors copy the view model's flows into the views, react to the update
 * result, and move to the launcher once the activity-wide account view model reports a successful
 * logout.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import com.sytaria.hiyoko.family.R
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.family.databinding.FragmentUpdateUserPhoneNumBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker5
import com.sytaria.hiyoko.shared.util.track

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateUserPhoneNumFragment : UpdateUserPhoneNumBaseFragment() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws when read outside that
     * window, so view work must stay inside the view lifecycle.
     */
    private var _binding: FragmentUpdateUserPhoneNumBinding? = null
    internal val binding get() = _binding!!

    @Inject
    lateinit var updateViewModelFactory: PhoneNumberUpdateCallback

    internal val args by navArgs<UpdateUserPhoneNumFragmentArgs>()

    /**
     * Scoped to the activity, so this is the same logout state object that other fragments of that
     * activity obtain the same way.
     */
    internal val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * A custom factory is needed because the view model takes the navigation arguments as assisted
     * parameters, passed here from args.
     */
    val viewModel: UpdateUserPhoneNumViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                updateViewModelFactory.create(args.phoneNum1, args.phoneNum2) as T
        }
    }

    private val analyticsTracker by lazy { AnalyticsTracker5(analyticsReporter) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUpdateUserPhoneNumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Action 0 makes the listener navigate up; any other value, as for btnChange below,
            // starts the update.
            toolbar.setNavigationOnClickListener(ClickActionListener(this@UpdateUserPhoneNumFragment, 0))
            // The fields are filled before the text listeners are attached, so this initial text
            // is not sent into the view model, whose flows already start from the same arguments.
            etPhoneNum1.setText(args.phoneNum1)
            etPhoneNum2.setText(args.phoneNum2)

            btnChange.setOnClickListener(ClickActionListener(this@UpdateUserPhoneNumFragment, 1))

            // tryEmit on a MutableStateFlow always succeeds, so each edit replaces the current
            // value and triggers revalidation through uiState.
            etPhoneNum1.doOnTextChanged { phoneNum1, _, _, _ ->
                viewModel.phoneNum1State.tryEmit(phoneNum1.toString())
            }

            etPhoneNum2.doOnTextChanged { phoneNum2, _, _, _ ->
                viewModel.phoneNum2State.tryEmit(phoneNum2.toString())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // These collectors run only while the view is STARTED and restart on each return to
            // STARTED; every StateFlow hands its current value to a new collector.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect {
                        binding.btnChange.isEnabled = it
                    }
                }
                launch {
                    viewModel.phoneNum1Error.collect {
                        // Null clears the field error; otherwise the Int is used as a string
                        // resource id.
                        binding.tilPhoneNum1.error = it?.let(::getString)
                    }
                }
                launch {
                    viewModel.phoneNum2Error.collect {
                        binding.tilPhoneNum2.error = it?.let(::getString)
                    }
                }
                launch {
                    // The progress bar shows only during Loading; Error is passed to handleError
                    // with performLogout as its logout callback, and Success leaves the screen.
                    viewModel.updateResultState.collect { updateResult ->
                        setProgressVisible(updateResult is UpdatePhoneNumUiState.UpdateResult.Loading)
                        if (updateResult is UpdatePhoneNumUiState.UpdateResult.Error) handleError(context = requireContext(), rootView = binding.container, errorList = updateResult.errorList, logoutFunc = accountViewModel::performLogout)
                        if (updateResult is UpdatePhoneNumUiState.UpdateResult.Success) {
                            findNavController().navigateUp()
                        }
                    }
                }

                // This collector sits inside the outer repeatOnLifecycle, so it stops and restarts
                // with that block.
                launch {
                    accountViewModel.logoutUiStateFlow.collect { logoutUiState ->
                        when (logoutUiState) {
                            is LogoutUiState.LogoutResult.Success -> cancelWorkAndNavigate(LauncherNavigationFactory.toLauncherActivity())
                            else -> Unit
                        }
                    }
                }
            }
        }

        // Recorded on every onViewCreated, so each new view of this screen is tracked again.
        analyticsTracker.track("menu_account_setting_edit_parent_tel")
    }

    companion object {
        /**
         * Extension on the fragment so holders of the fragment can toggle the progress bar; it
         * reads binding, so it works only while the view exists.
         */
        internal fun UpdateUserPhoneNumFragment.setProgressVisible(isVisible: Boolean) {
            binding.progressBar.isVisible = isVisible
        }
    }
}
