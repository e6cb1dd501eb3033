/*
 * Shows one pick-up person for editing the name, furigana, phone number and relationship, with
 * buttons to update or delete. The toolbar and both buttons share one listener type, told apart by
 * 0, 1 and 2. The relationship dropdown is built from the view model's options, and a fragment
 * result listener waits for the delete confirmation. A uiState collector drives the progress bar
 * and errors and fills the fields from the loaded values; seven more collectors start alongside
 * it.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentLayoutPickupperDetailBinding
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.launch

/** Shows one pick-up person for editing, updating and deleting. */
class PickupperDetailFragment : PickupperDetailHiltFragment() {
    lateinit var analyticsReporter: AnalyticsReporter
    /**
     * Both this and analyticsReporter must be assigned before first use. The factory is read
     * through PickupperDetailViewModelFactoryProvider, and the tracker reads analyticsReporter on
     * its first use in onViewCreated.
     */
    lateinit var pickupperDetailViewModelFactory: PickupperDetailViewModelFactory

    /**
     * This holds the Lazy of the arguments; they are parsed on the first value read.
     */
    val navArgs = navArgs<PickupperDetailFragmentArgs>()
    val pickupperDetailViewModel: PickupperDetailViewModel by viewModels(factoryProducer = PickupperDetailViewModelFactoryProvider(this))
    val accountViewModel: AccountViewModel by activityViewModels()
    private val tracker by lazy { ScreenTracker(analyticsReporter) }

    private var _binding: FragmentLayoutPickupperDetailBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; a read outside that window
     * throws NullPointerException.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLayoutPickupperDetailBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // The reference is cleared so the fragment does not keep the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vm = pickupperDetailViewModel
        // One listener class handles all three controls: 0 is the back arrow, 1 is update and 2 is
        // delete.
        binding.toolbar.setNavigationOnClickListener(PickupperDetailClickListener(this, 0))
        binding.btnUpdatePickupper.setOnClickListener(PickupperDetailClickListener(this, 1))
        binding.btnDeletePickupper.setOnClickListener(PickupperDetailClickListener(this, 2))
        // The labels keep the order of relationshipOptions, so a dropdown position indexes that
        // list directly; position 2, for example, maps to relationshipOptions[2].
        val labels = vm.relationshipOptions.map { getString(it.labelResId) }
        binding.tvRelationship.setAdapter(ArrayAdapter(requireContext(), R.layout.layout_simple_selector_item, labels))
        binding.tvRelationship.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            vm.selectedRelationship.value = RelationshipMapper.toDomain(vm.relationshipOptions[position])
        }
        // The delete launcher runs on the view model's scope, so it is not cancelled when the view
        // is destroyed.
        setFragmentResultListener("REQUEST_KEY_DELETE_PICKUPPER") { _, _ -> PickupperDetailDeleteLauncher(vm.viewModelScope, this) }
        tracker.logScreen("menu_pickuper_detail")

        val state = Lifecycle.State.STARTED
        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                // Unlike the starters below, this collector is not given state, so it keeps
                // collecting for the whole view lifetime, including while the view is stopped.
                vm.uiState.collect { uiState ->
                    binding.progressBar.visibility = if (uiState is PickupperDetailUiState.Loading) View.VISIBLE else View.GONE
                    if (uiState is PickupperDetailUiState.Error) showErrors(uiState.errorList)
                    // The fields are filled only on Success while the last name field is empty.
                    // Once a non-empty name has been set, later Success states return here.
                    if (uiState !is PickupperDetailUiState.Success || binding.etLastName.text?.isNotEmpty() == true) return@collect
                    // The loaded values fill the fields once; the watchers then keep the inputs current.
                    binding.etLastName.setText(vm.nameInput.value)
                    binding.etFirstName.setText(vm.furiganaInput.value)
                    binding.etPhoneNum.setText(vm.phoneNumberInput.value)
                    // Passing false sets the text without filtering the dropdown list.
                    vm.selectedRelationship.value?.let { binding.tvRelationship.setText(getString(RelationshipMapper.toVo(it).labelResId), false) }
                    // The watchers are added after setText, so the initial fill does not feed back
                    // into the inputs.
                    binding.etLastName.addTextChangedListener(PickupperDetailTextWatcher(this@PickupperDetailFragment, 0))
                    binding.etFirstName.addTextChangedListener(PickupperDetailTextWatcher(this@PickupperDetailFragment, 1))
                    binding.etPhoneNum.addTextChangedListener(PickupperDetailTextWatcher(this@PickupperDetailFragment, 2))
                }
            }
            launch { AccountLifecycleStarter(this@PickupperDetailFragment, state, this@PickupperDetailFragment).start() }
            launch { DetailLifecycleStarter(this@PickupperDetailFragment, state, this@PickupperDetailFragment).start() }
            launch { PickupperDetailLifecycleLauncher(this@PickupperDetailFragment, state, this@PickupperDetailFragment) }
            launch { RepeatOnStartedLaunchFirst(this@PickupperDetailFragment, state, this@PickupperDetailFragment).run() }
            launch { RepeatOnStartedLaunchSecond(this@PickupperDetailFragment, state, this@PickupperDetailFragment).run() }
            launch { RepeatOnStartedLaunchThird(this@PickupperDetailFragment, state, this@PickupperDetailFragment).run() }
            launch { RepeatOnStartedLaunchFourth(this@PickupperDetailFragment, state, this@PickupperDetailFragment).run() }
        }
    }

    /**
     * A session-expiry error triggers a logout through the account view model.
     */
    fun showErrors(errorList: List<AppError>) =
        handleError(context, binding.container, errorList, accountViewModel::performLogout)

    /**
     * Empty, but it gives the PickupperDetailFragment.Companion.showErrors extension a receiver.
     */
    companion object
}
