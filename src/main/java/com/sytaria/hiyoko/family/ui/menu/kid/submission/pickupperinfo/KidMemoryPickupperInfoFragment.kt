/*
 * Shows the form for one pick-up person with fixed views from the binding. Taps on the toolbar,
 * draft, delete and address-search buttons go to PickupperClickListener with kinds 0 to 3. watch
 * binds each text field to a view-model text flow and an error flow: every edit writes the text
 * and then runs validateField with that field's bounds and message. The delete confirmation
 * arrives as a fragment result and calls updatePickupper(true, pickupperOrder). The collectors
 * started in onViewCreated run on the view lifecycle scope, while the setting and relationship
 * helpers below are called to refresh parts of the form.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.textfield.TextInputLayout
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidMemoryPickupperInfoBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidMemoryDataUpdateIdSharedViewModel
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Form for one pick-up person of a kid-data submission (pickupperOrder -1 adds one). */
class KidMemoryPickupperInfoFragment : KidMemoryPickupperInfoFragmentBase() {
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsReporter: AnalyticsReporter
    /**
     * The JVM name frees getViewModel for the explicit function below. The view model is created
     * with the default factory and scoped to this fragment.
     */
    @get:JvmName("viewModelOf")
    val viewModel: KidMemoryPickupperInfoViewModel by viewModels()
    fun getViewModel() = viewModel
    /**
     * Reading navArgs, or its alias args, parses the arguments of this destination.
     */
    val navArgs: KidMemoryPickupperInfoFragmentArgs by navArgs()
    /**
     * Held as a Lazy rather than delegated, so nothing is created until .value is read, as
     * showMessages does when it builds its logout callback.
     */
    val accountViewModel: Lazy<AccountViewModel> = activityViewModels()
    /**
     * Only this shared view model is delegated; the other two are Lazy and are created on their
     * first .value read. All three are scoped to the submission_kid_data_navigation graph.
     */
    val dataUpdateDetailsViewModel: KidDataUpdateDetailsSharedViewModel by navGraphViewModels(R.id.submission_kid_data_navigation)
    val profileSettingsViewModel: Lazy<KidFamilyProfileSettingsSharedViewModel> = navGraphViewModels(R.id.submission_kid_data_navigation)
    @JvmField val dataUpdateIdViewModel: Lazy<KidMemoryDataUpdateIdSharedViewModel> = navGraphViewModels(R.id.submission_kid_data_navigation)
    /**
     * Both start false.
     */
    @JvmField var isSubmitting = false
    /**
     * deleted is another name for isSubmitting: writing either one changes the same field.
     */
    var deleted: Boolean
        get() = isSubmitting
        set(value) { isSubmitting = value }
    val args get() = navArgs
    private var _binding: FragmentKidMemoryPickupperInfoBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException through the !!.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentKidMemoryPickupperInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding after super releases the view hierarchy of the destroyed view.
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One listener class for the four buttons, told apart by kind 0 to 3.
        binding.toolbar.setNavigationOnClickListener(PickupperClickListener(this, 0))
        binding.btnDraft.setOnClickListener(PickupperClickListener(this, 1))
        binding.btnDelete.setOnClickListener(PickupperClickListener(this, 2))
        binding.btnSearchAddress.setOnClickListener(PickupperClickListener(this, 3))
        // The name fields allow 1 to 50 characters. The post code uses min 7 and max 7, so only
        // exactly 7 passes; the phone allows 10 to 13; the address allows 1 to 100. Each field
        // writes to its own error flow, as passed here.
        watch(binding.tvLastNameKanji, viewModel.pickupperName, viewModel.pickupperOrderState, 50, R.string.error_user_name_invalid_length)
        watch(binding.tvFirstNameKanji, viewModel.firstName, viewModel.pickupperIdState, 50, R.string.error_user_name_invalid_length)
        watch(binding.tvLastNameKana, viewModel.pickupperKana, viewModel.errorState, 50, R.string.error_user_name_invalid_length)
        watch(binding.tvFirstNameKana, viewModel.firstNameKana, viewModel.validationState, 50, R.string.error_user_name_invalid_length)
        watch(binding.tvPostCode, viewModel.pickupperPostalCode, viewModel.confirmationState, 7, R.string.error_post_code_invalid, 7)
        watch(binding.tvAddress, viewModel.pickupperAddress, viewModel.saveResult, 100, R.string.error_address_invalid_length)
        watch(binding.tvPhoneNumber, viewModel.pickupperPhone, viewModel.phoneNumberFlow, 13, R.string.error_phone_number_invalid_length, 10)
        // Confirming the delete calls updatePickupper with true and this screen's pickupperOrder,
        // which is -1 when a new person is being added.
        setFragmentResultListener("REQUEST_KEY_SUBMISSION_KID_DATA_DELETE") { _, _ -> viewModel.updatePickupper(true, navArgs.pickupperOrder) }
        val state = Lifecycle.State.STARTED
        // This scope is cancelled when the view is destroyed, so every coroutine below ends with
        // the view and starts again with the next one.
        val scope = viewLifecycleOwner.lifecycleScope
        // Each collector runs in its own coroutine, so one that suspends for a long time cannot
        // hold up the next.
        scope.launch { collectAddressEffects(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment) }
        scope.launch { collectViewEvents(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment) }
        scope.launch { FirstNameKanaLifecycleCollector(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment)() }
        scope.launch { kanaErrorLifecycleCollector(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment) }
        scope.launch { kanjiErrorLifecycleCollector(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment) }
        scope.launch { collectConfirmations(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment) }
        scope.launch { ModelFlowLifecycleCollector(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment)() }
        scope.launch { pickupperInfoRepeatOnLifecycle(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment) }
        scope.launch { collectSaveResults(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment) }
        scope.launch { RepeatOnLifecycleErrorBlock(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment)() }
        scope.launch { RepeatOnLifecyclePickupperBlock(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment)() }
        scope.launch { sharedSettingsLifecycleCollector(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment) }
        scope.launch { SharedViewModelLifecycleCollector(this@KidMemoryPickupperInfoFragment, state, this@KidMemoryPickupperInfoFragment)() }
        scope.launch { ViewLifecycleCollector(state) { PhoneNumberCollector() } }
    }

    /** Each edit is stored in the view model and checked against min..max (trimmed length). */
    private fun watch(layout: TextInputLayout, text: MutableStateFlow<String>, error: MutableStateFlow<Int?>, max: Int, message: Int, min: Int = 1) {
        // doAfterTextChanged also fires on text set by code, so filling a field from the view
        // model writes the text back and checks it again. A layout with no EditText gets no
        // watcher.
        layout.editText?.doAfterTextChanged {
            // The text flow is written before the check, so it holds every edit, valid or not.
            text.value = it.toString()
            viewModel.validateField(it.toString(), error, min, max, message)
        }
    }

    /** Fills the relationship selector; a pick stores the option at the same position. */
    fun setupRelationshipDropdown(relationship: Relationship?) {
        // The current value is stored before the dropdown is rebuilt, so the view model holds it
        // even if the user never picks.
        viewModel.selectedRelationship.value = relationship
        // The labels keep the order of relationshipOptions, so dropdown position n is option n,
        // which the click listener relies on.
        val items = viewModel.relationshipOptions.map { getString(it.labelResId) }
        // Passing false keeps the dropdown from filtering its list by the text; a null
        // relationship shows an empty field.
        binding.tvRelationshipWithKid.setText(relationship?.let { getString(it.labelResId) } ?: "", false)
        // A new adapter is built on every call, replacing the previous list.
        binding.tvRelationshipWithKid.setAdapter(ArrayAdapter(requireContext(), R.layout.layout_simple_selector_item, items))
        binding.tvRelationshipWithKid.onItemClickListener = PickupperItemClickListener(this, viewModel.relationshipOptions)
    }

    /** Shows the phone and address fields only where the school's profile setting asks for them. */
    fun requireError(setting: Any?) {
        // A hard cast: anything that is not a KidFamilyProfileSetting, null included, throws here.
        val profileSetting = setting as KidFamilyProfileSetting
        // The flags are compared with true, so a null flag hides the field just as false does.
        binding.tvPhoneNumber.isVisible = profileSetting.pickuperEmergencyPhoneNumberEnabled == true
        // The post-code container and the address field follow the same address flag.
        binding.clPostCodeContainer.isVisible = profileSetting.pickuperAddressEnabled == true
        binding.tvAddress.isVisible = profileSetting.pickuperAddressEnabled == true
    }

    /** A null message id clears the field's error. */
    fun showErrorText(layout: TextInputLayout, message: Int?) {
        // The text is set first; turning error display off when the message is null then clears
        // the field's error.
        layout.error = message?.let { getString(it) }
        layout.isErrorEnabled = message != null
    }

    companion object {
        /**
         * Wrapper for callers that hold only the fragment.
         */
        fun showErrorText(fragment: KidMemoryPickupperInfoFragment, layout: TextInputLayout, message: Int?) = fragment.showErrorText(layout, message)

        /**
         * The cast does not check each element, so a wrong element fails only where it is used.
         * The bound reference reads accountViewModel.value right at this call, creating the
         * AccountViewModel if it does not exist yet.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showMessages(fragment: KidMemoryPickupperInfoFragment, errors: List<*>) =
            fragment.handleError(fragment.context, fragment.binding.container, errors as List<AppError>, onAuthFailure = fragment.accountViewModel.value::performLogout)
    }
}
