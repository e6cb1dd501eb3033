/*
 * Shows a parent's details as item sections combined in one RecyclerView. The view model is built
 * through an assisted factory from the familyId and userId navigation arguments, and an account
 * view model is shared with the activity. Five adapters are created for each new view, and their
 * order in the ConcatAdapter fixes the order on screen. While the view is at least STARTED, two
 * coroutines run: one passes each UI state to UiStateCollector2 and the other runs
 * AccountLogoutObserver. Both receive this fragment, which is why its adapters and view models are
 * internal.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.sytaria.hiyoko.family.databinding.FragmentLayoutParentDetailBinding
import com.sytaria.hiyoko.family.ui.common.adapter.ItemAdapter
import com.sytaria.hiyoko.family.ui.common.adapter.LoadingAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ParentTracker
import com.sytaria.hiyoko.shared.util.sendScreenView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ParentDetailFragment : HiltParentDetailFragment() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    @Inject
    lateinit var parentDetailViewModelFactory: ParentDetailViewModelFactory

    /**
     * navArgs rebuilds the arguments lazily through ParentDetailFragmentArgs.fromBundle, which
     * throws if familyId or userId is missing from the fragment's arguments.
     */
    private val args by navArgs<ParentDetailFragmentArgs>()

    internal val accountViewModel by activityViewModels<AccountViewModel>()

    /**
     * The lambda runs on first access, so the injected factory and args must be available by then;
     * the view model is scoped to this fragment and survives configuration changes, so its init
     * loading is not repeated.
     */
    internal val parentDetailViewModel by viewModels<ParentDetailViewModel> {
        ParentDetailViewModel.provideFactory(parentDetailViewModelFactory, args.familyId, args.userId)
    }


    /**
     * Internal so other classes in the module that receive the fragment can reach it; it is null
     * whenever no view exists.
     */
    internal var binding: FragmentLayoutParentDetailBinding? = null
    private val parentTracker: ParentTracker by lazy { ParentTracker(analyticsReporter) }

    /**
     * Reassigned in every onViewCreated, so after a view is recreated these refer to the adapters
     * of the current view.
     */
    internal lateinit var loadingAdapter: LoadingAdapter
    private lateinit var concatAdapter: ConcatAdapter
    internal lateinit var emailAdapter: ItemAdapter
    internal lateinit var nameAdapter: ItemAdapter
    internal lateinit var phoneNumAdapter: ItemAdapter
    internal lateinit var relationAdapter: ItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLayoutParentDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            loadingAdapter = LoadingAdapter()
            emailAdapter = ItemAdapter()
            nameAdapter = ItemAdapter()
            phoneNumAdapter = ItemAdapter()
            relationAdapter = ItemAdapter()

            // Sections appear in this order: the loading row, then email, name, phone number and
            // relation.
            concatAdapter = ConcatAdapter(
                loadingAdapter, emailAdapter, nameAdapter, phoneNumAdapter, relationAdapter
            )
            rvDetails.adapter = concatAdapter
        }

        parentTracker.sendScreenView("menu_parent_detail")

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels collection when the view drops below STARTED and
                // restarts it on return; uiState is a StateFlow, so each restart first delivers
                // the latest state.
                parentDetailViewModel.uiState.collect(UiStateCollector2(this@ParentDetailFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child coroutine inside the STARTED block, so the observer is
                // cancelled and restarted with that block.
                launch {
                    AccountLogoutObserver(this@ParentDetailFragment).observe()
                }
            }
        }
    }
}
