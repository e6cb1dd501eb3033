package com.sytaria.hiyoko.family.ui.menu.kid.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidListBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.KidSharedViewModel
import com.sytaria.hiyoko.family.ui.base.BaseFragment2
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker5
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KidListFragment : BaseFragment2() {

    /**
     * Set only between onCreateView and onDestroyView, so it must not be dereferenced outside that
     * window.
     */
    private var binding: FragmentKidListBinding? = null

    private val kidListViewModel: KidListViewModel by viewModels()
    /**
     * Shared with the other screens in the menu navigation graph, so state set here survives
     * moving within that graph.
     */
    private val kidSharedViewModel: KidSharedViewModel by navGraphViewModels(R.id.menu_navigation)
    private val accountViewModel: AccountViewModel by activityViewModels()
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter
    private val analyticsTracker: AnalyticsTracker5 by lazy { AnalyticsTracker5(this) }

    /**
     * Created with the fragment, not the view, so the adapter and its submitted list outlive view
     * recreation.
     */
    private val kidListAdapter = KidListAdapter(::onItemClick)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentKidListBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held by the fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.toolbar.setNavigationOnClickListener { supportNavigationWithToolbar() }
        binding!!.include.rvGeneral.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = kidListAdapter
        }
        binding!!.fabAddKid.setOnClickListener {
            onAddButtonClick()
        }

        analyticsTracker.track("menu_kid_list")

        // ViewModelのFlowを監視
        viewLifecycleLaunch {
            collectSharedEventFlow(kidSharedViewModel)
        }
        viewLifecycleLaunch {
            collectEventFlow(kidListViewModel)
        }
        viewLifecycleLaunch {
            collectEventFlow(accountViewModel)
        }
        viewLifecycleLaunch {
            // collectLatest drops work for an outdated state when a newer one arrives. States
            // other than Success leave the current list unchanged.
            viewLifecycleScope.collectLatestIn(kidListViewModel.state) { state ->
                if (state is KidListViewModel.State.Success) {
                    kidListAdapter.submitList(state.kidList)
                }
            }
        }
    }
}
