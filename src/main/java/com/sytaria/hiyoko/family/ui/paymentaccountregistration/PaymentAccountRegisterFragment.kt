/*
 * Runs the screen where an account holder's first and last names and birthday are typed in before
 * a payment account is registered or changed. Each text change goes to the view model as an input
 * action. The Next button sends a click action that carries localized strings and the navigation
 * title. While the view is at least started, the fragment collects the view model's eventFlow. A
 * NextClick either shows the field errors or, when every field passed, clears the form, and
 * NavigateNextScreen moves on through the navigation controller. The logged event and the texts
 * shown depend on args.isNewRegistration.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentPaymentAccountRegistrerBinding
import com.sytaria.hiyoko.family.util.BirthdayTextWatcher
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.EventLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentAccountRegisterFragment : PaymentAccountRegisterFragmentHiltBase() {
    /**
     * Created on first access, so the injected viewModelFactory and the navigation arguments must
     * both be ready by then; familyId and schoolId are fixed for the view model's lifetime.
     */
    val viewModel: PaymentAccountRegisterViewModel by viewModels {
        PaymentAccountRegisterViewModel.provideFactory(viewModelFactory, args.familyId, args.schoolId)
    }

    @Inject
    lateinit var viewModelFactory: PaymentAccountRegisterViewModelFactory

    private var _binding: FragmentPaymentAccountRegistrerBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Lazy, so the EventLogger is built only after Hilt has injected analyticsReporter.
     */
    val eventLogger by lazy { EventLogger(analyticsReporter) }

    /**
     * Each value the watcher reports becomes an InputBirthday action; the view model strips the
     * slashes before validating.
     */
    val birthdayTextWatcher = BirthdayTextWatcher {
        viewModel.onEvent(
            InputBirthday(it)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onCreate(savedInstanceState)
        _binding = FragmentPaymentAccountRegistrerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so returning to this screen logs the event again.
        if(args.isNewRegistration) {
            eventLogger.logEvent("account_registration_registration")
        }
        else {
            eventLogger.logEvent("account_re_registration_re_registration")
        }

        with (binding) {
            if (args.isNewRegistration) {
                tvExplanation.text =
                    getString(R.string.desc_new_payment_account_registration_explanation)
                btnNext.text =
                    getString(R.string.action_payment_account_new_registration)
            } else {
                tvExplanation.text =
                    getString(R.string.desc_change_registered_payment_account_explanation)
                btnNext.text =
                    getString(R.string.action_change_registered_payment_account)
            }
            // Every change sends the whole field text, and the view model's combined uiState
            // revalidates both names on each one.
            tilAccountHolderFirstName.editText?.addTextChangedListener {
                viewModel.onEvent(
                    InputAccountHolderFirstName(it.toString())
                )
            }
            tilAccountHolderLastName.editText?.addTextChangedListener {
                viewModel.onEvent(
                    InputAccountHolderLastName(it.toString())
                )
            }
            birthdayInputLayout.editText?.addTextChangedListener(birthdayTextWatcher)
            // The strings are resolved here from the fragment's context and travel inside the
            // click action. CrearError is sent right after the click; the view model's onEvent
            // does nothing for it, and the click's validation runs later in a coroutine.
            btnNext.setOnClickListener {
                val context = requireContext()
                viewModel.onEvent(
                    PaymentAccountRegisterClick(
                        isNewRegistration = args.isNewRegistration,
                        url = context.getString(R.string.url_privacy_policy_noma),
                        kanjiError = context.getString(R.string.message_can_use_kanji_hiragana_katakana),
                        title = args.title
                    )
                )
                viewModel.onEvent(CrearError)
            }
            btnReturnTonMenu.setOnClickListener {
                findNavController().navigateUp()
            }

            // The fields' errors and the Next button follow the view model while the view is started.
            viewLifecycleOwner.lifecycleScope.launch {
                LifecycleCollectorLauncher(this@PaymentAccountRegisterFragment, Lifecycle.State.STARTED, this@PaymentAccountRegisterFragment)()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and resumes when it is
                // started again. While it is stopped, uiChannel's buffer holds NextClick events,
                // and a send on eventChannel waits for a receiver.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.eventFlow.collect { event ->
                        when (event) {
                            is PaymentAccountRegisterUiEvent.NextClick -> {
                                // A null viewType means every field passed and the request has
                                // gone out. Emptying the fields also fires their text listeners,
                                // so the view model's names become empty strings.
                                if (event.viewType == null) {
                                    tilAccountHolderFirstName.isErrorEnabled = false
                                    tilAccountHolderLastName.isErrorEnabled = false
                                    birthdayInputLayout.isErrorEnabled = false
                                    tilAccountHolderFirstName.editText?.text = null
                                    tilAccountHolderLastName.editText?.text = null
                                    birthdayInputLayout.editText?.text = null
                                    return@collect
                                }
                                // Each error is a string resource id; a null id sets the error to
                                // null, which clears that field's message.
                                tilAccountHolderFirstName.error = event.accountHolderFirstNameError?.let {
                                    getString(it)
                                }
                                tilAccountHolderLastName.error = event.accountHolderLastNameError?.let {
                                    getString(it)
                                }
                                birthdayInputLayout.error = event.birthdayValidationResult?.errorId?.let {
                                    getString(it)
                                }
                                // True only when a birthday result exists and its isSuccess is
                                // false; a null result turns the birthday error off.
                                birthdayInputLayout.isErrorEnabled = event.birthdayValidationResult?.isSuccess == false
                                // Focus always moves to the birthday field, even when only a name
                                // failed.
                                birthdayInputLayout.requestFocus()
                            }
                            is PaymentAccountRegisterUiEvent.NavigateNextScreen -> {
                                // The directions lead to the web view, built from the URI the view
                                // model received on eventChannel.
                                findNavController().navigate(event.navDirections)
                            }
                            is PaymentAccountRegisterUiEvent.Error -> {}
                            null -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Read lazily from the fragment's argument Bundle through fromBundle, so a missing required
     * key throws on first access, for example when the view model is first created.
     */
    val args: PaymentAccountRegisterFragmentArgs by navArgs()
}
