/*
 * Lets the user enter a pickup person's names, phone number and relationship, and shows the result
 * of creating them. Each text edit and dropdown choice is written straight into
 * AddPickupperViewModel's flows, and the create button calls createPikupper. Collectors started in
 * onViewCreated turn the view model's error flows, uiState and uiStateFlow back into field errors,
 * progress and button state. binding is set in onCreateView and cleared in onDestroyView, so
 * onViewCreated and every collector may only touch it in between.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentLayoutAddPickupperBinding
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPickupperFragment : HiltAddPickupperFragment() {

    @Inject lateinit var analyticsReporter: AnalyticsReporter
    /**
     * Creating this on first use defers the call until onViewCreated, when the injected lateinit
     * analyticsReporter is set; reading it at construction would throw.
     */
    private val analyticsLazy by lazy { analyticsReporter.create() }

    val viewModel: AddPickupperViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance is shared with other fragments and outlives
     * this screen.
     */
    internal val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Nullable so the view hierarchy is not kept after onDestroyView; onViewCreated asserts it is
     * non-null.
     */
    internal var binding: FragmentLayoutAddPickupperBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = FragmentLayoutAddPickupperBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = this.binding!!

        with(binding) {

            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

            // Every keystroke overwrites the matching flow, which makes uiStateFlow recompute
            // whether the create button is enabled.
            tilLastName.editText?.addTextChangedListener { text: Editable? -> viewModel.lastName.value = text.toString() }
            tilFirstName.editText?.addTextChangedListener { text: Editable? -> viewModel.firstName.value = text.toString() }
            tilPhoneNum.editText?.addTextChangedListener { text: Editable? -> viewModel.phoneNumber.value = text.toString() }

            btnCreatePickupper.setOnClickListener { viewModel.createPikupper() }

            // Logged on each view creation, so returning to this screen logs it again.
            analyticsLazy.logScreen("menu_pickuper_add")

        }

        // セレクターの設定
        with(viewModel) {
            val relationshipSelect: AutoCompleteTextView = binding.root.findViewById<AutoCompleteTextView>(R.id.tvRelationship)!!
            // Labels are built from relationshipOptions in the same order, so adapter position i
            // stands for relationshipOptions[i].
            val items = relationshipOptions.map { getString(it.labelResId) }
            val itemsAdapter = ArrayAdapter(requireContext(), R.layout.layout_simple_selector_item, items)
            relationshipSelect.setAdapter(itemsAdapter)
            val editText = binding.tilRelationship.editText as? AutoCompleteTextView
            if (editText != null) {
                editText.setAdapter(itemsAdapter)
                // Relies on that shared order: for example, picking the third label stores the
                // domain form of relationshipOptions[2]. A non-null relationship is one of the
                // conditions for enabling the button.
                editText.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                    relationship.value = relationshipOptions[position].toDomain()
                }
            }
        }

        // Launching on the view lifecycle cancels these collectors at onDestroyView, before
        // binding is cleared, and repeatOnLifecycle pauses them below STARTED.
        with(viewLifecycleOwner) {

            // VMの監視
            lifecycleScope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.firstNameError.collect { error -> if (error != null) { if (error == 0) binding.tilFirstName.error = null else binding.tilFirstName.error = getString(error) } } } }
            // Error codes follow one mapping for all three fields: null leaves the field as it is,
            // 0 clears the error, and any other value is used as a string resource id for the
            // error text.
            lifecycleScope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.lastNameError.collect { error -> if (error != null) { if (error == 0) binding.tilLastName.error = null else binding.tilLastName.error = getString(error) } } } }
            lifecycleScope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.phoneNumberError.collect { error -> if (error != null) { if (error == 0) binding.tilPhoneNum.error = null else binding.tilPhoneNum.error = getString(error) } } } }
            // Loading shows the progress bar. Error and Success hide it and re-enable the button,
            // Success also leaves the screen, and NoUpdate changes nothing.
            lifecycleScope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.uiState.collect { uiState -> when (uiState) {

                is CreatePickupperUiState.CreateResult.Error -> {
                    binding.progressBar.visibility = View.GONE; binding.btnCreatePickupper.isEnabled = true; binding.btnCreatePickupper.isClickable = true
                }
                CreatePickupperUiState.CreateResult.Loading -> { binding.progressBar.visibility = View.VISIBLE }
                CreatePickupperUiState.CreateResult.Success -> { binding.progressBar.visibility = View.GONE; binding.btnCreatePickupper.isEnabled = true; binding.btnCreatePickupper.isClickable = true
                    findNavController().popBackStack()
                }
                is CreatePickupperUiState.NoUpdate -> {}

            } } } }
            // True only when every field is filled and no create result has been recorded, so the
            // button is disabled once a result arrives.
            lifecycleScope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.uiStateFlow.collect { uiState -> with(binding) { btnCreatePickupper.isEnabled = uiState; btnCreatePickupper.isClickable = uiState } } } }
        }
    }

}
