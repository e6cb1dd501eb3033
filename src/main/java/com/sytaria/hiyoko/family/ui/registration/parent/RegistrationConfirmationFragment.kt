/*
 * Shows the details held by InitialCurrentUserViewModel so the user can confirm them before
 * registering: last name, first name, phone, and one row per family relationship. Each kind of row
 * comes from its own ItemAdapter, and the adapters are joined in a ConcatAdapter. onViewCreated
 * builds the adapters and then starts coroutines that, while the view is at least STARTED, each
 * collect one view-model flow and update an adapter, the progress bar or the register button. The
 * register button launches RegistrationSubmitCoroutine in the view model's own scope, so the
 * submission does not depend on the fragment's view.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentConfirmRegistrationBinding
import com.sytaria.hiyoko.family.ui.common.adapter.ItemAdapter
import com.sytaria.hiyoko.family.ui.common.uistate.UserRegistrationUiState
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.domain.family.Family
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RegistrationConfirmationFragment :
    RegistrationConfirmationFragmentBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view.
     */
    private var _binding: FragmentConfirmRegistrationBinding? = null
    /**
     * These adapters are assigned in onViewCreated; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firstNameAdapter: ItemAdapter
    lateinit var lastNameAdapter: ItemAdapter
    lateinit var phoneAdapter: ItemAdapter
    private lateinit var additionalDetailAdapter: ItemAdapter
    /**
     * Read-only access, within the module, to the adapter that shows the relationship rows.
     */
    internal val relationAdapter get() = additionalDetailAdapter
    private lateinit var concatAdapter: ConcatAdapter
    private val account: AccountViewModel by activityViewModels()
    /**
     * Activity-scoped, so every fragment in this activity that uses activityViewModels receives
     * the same instance.
     */
    val initialViewModel: InitialCurrentUserViewModel by activityViewModels()

    /** An entry's row: its family and the relationship's label, as the set-up rows name them. */
    private val Triple<Family, UserRelationshipWithKidAndUserDetail, *>.name: String
        get() = getString(R.string.family_name, first.name) + ": " + getString(second.relationship.labelResId)

    // This property is only valid between onCreateView and onDestroyView.
    val binding: FragmentConfirmRegistrationBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent is required here, because the fragment manager adds the
        // returned root to the container itself.
        _binding = FragmentConfirmRegistrationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // New adapters are created for each new view, so no adapter outlives the RecyclerView it
        // was attached to.
        lastNameAdapter = ItemAdapter()
        firstNameAdapter = ItemAdapter()
        phoneAdapter = ItemAdapter()
        additionalDetailAdapter = ItemAdapter()

        // The argument order sets the order of rows on screen: last name, first name, phone, then
        // relationships.
        concatAdapter = ConcatAdapter(
            lastNameAdapter, firstNameAdapter,
            phoneAdapter, additionalDetailAdapter

        )

        binding.recyclerView.adapter = concatAdapter

        binding.btnRegister.setOnClickListener {
            // Runs in the view model's scope with its launchContext, so the submission keeps going
            // if the view is destroyed. Each tap launches another submission.
            initialViewModel.viewModelScope.launch(initialViewModel.launchContext) { RegistrationSubmitCoroutine(initialViewModel)(this) }
        }
        viewLifecycleOwner.lifecycleScope.launch { RepeatOnLifecycleRunner(this@RegistrationConfirmationFragment, Lifecycle.State.STARTED, this@RegistrationConfirmationFragment).run() }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view falls below STARTED and
            // restarts it on return. A StateFlow then delivers its current value again, so the
            // rows are refreshed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                initialViewModel.firstNameState.collect {
                    // Builds a new list from a copy of currentList instead of changing
                    // currentList. The first-name row is updated in place if present, or appended
                    // otherwise; for example, starting from an empty list, the first emission adds
                    // one row and later emissions copy it with new content.
                    val newSubmitList = firstNameAdapter.currentList.toMutableList()
                    val index = newSubmitList.indexOfFirst { item -> item.headerResId == R.string.first_name }

                    // indexOfFirst returns -1 when no row matches, which is the same value as
                    // NO_POSITION.
                    if (index != RecyclerView.NO_POSITION) {
                        val oldItem = newSubmitList[index]
                        newSubmitList[index] = oldItem.copy(content = it)
                    } else {
                        newSubmitList.add(
                            ItemDetailData(
                                headerResId = R.string.first_name,
                                contentIconResId = R.drawable.ic_person_white,
                                content = it
                            )
                        )
                    }

                    firstNameAdapter.submitList(newSubmitList)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                initialViewModel.lastNameState.collect {
                    // Unlike the first name, this submits a fresh one-row list on each emission,
                    // including when the name is null.
                    lastNameAdapter.submitList(
                        listOf(
                            ItemDetailData(
                                headerResId = R.string.last_name,
                                contentIconResId = R.drawable.ic_person_white,
                                content = it
                            )
                        )
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The phone comes from the current user rather than phoneState. While the user is
                // null, nothing is submitted and the previous row stays.
                initialViewModel.currentUser.collect { user ->
                    if (user != null) {
                        phoneAdapter.submitList(
                            listOf(
                                ItemDetailData(
                                    headerResId = R.string.phone_number,
                                    contentIconResId = R.drawable.ic_call,
                                    content = user.phoneNumber1
                                )
                            )
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished update when a newer list arrives. Each entry
                // becomes one row labelled by the name extension, so two families give two rows.
                initialViewModel.relationshipsState.collectLatest { relationships ->
                    additionalDetailAdapter.submitList(
                        relationships.map { relationship ->
                            ItemDetailData(
                                headerResId = R.string.relationship,
                                contentIconResId = R.drawable.ic_person_white,
                                content = relationship.name
                            )
                        }
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The bar is visible for every state except Default.
                initialViewModel.uiState.collect { state ->
                    binding.progressBar.isVisible = state != UserRegistrationUiState.Default
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combinedUiFlow is computed anew on each restart at STARTED from the current
                // values of its state flows.
                initialViewModel.combinedUiFlow.collect { canRegister ->
                    binding.btnRegister.isEnabled = canRegister
                }
            }
        }

    }


}
