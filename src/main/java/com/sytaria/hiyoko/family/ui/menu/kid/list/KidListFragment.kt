/*
 * Shows the kid list screen, with a toolbar, a list of kids and an add button. The view binding
 * exists only between onCreateView and onDestroyView. onViewCreated wires the clicks, logs a
 * screen event and starts coroutines in the view lifecycle scope. Those coroutines collect event
 * flows and the list state, and each Success state is submitted to KidListAdapter. Tapping a kid
 * navigates to the detail screen with the kid's ids, while the toolbar and add button go through
 * KidListNavigationListener.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidListBinding
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.KidSharedViewModel
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker5
import com.sytaria.hiyoko.shared.util.track
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KidListFragment : HiltKidListFragmentBase() {

    /**
     * Non-null only while the view exists; the binding!! calls in onViewCreated rely on
     * onCreateView having set it.
     */
    var binding: FragmentKidListBinding? = null

    /**
     * The list view model belongs to this fragment; the shared one is scoped to the
     * menu_navigation graph, and the account one to the activity.
     */
    val kidListViewModel: KidListViewModel by viewModels()
    val kidSharedViewModel: KidSharedViewModel by navGraphViewModels(R.id.menu_navigation)
    val accountViewModel: AccountViewModel by activityViewModels()
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter
    private val analyticsTracker: AnalyticsTracker5 by lazy { AnalyticsTracker5(this) }

    /**
     * Created when the fragment is constructed, so the same adapter is attached again whenever the
     * view is recreated.
     */
    val kidListAdapter = KidListAdapter(::onItemClick)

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
        // Cleared before super so that no views are held after the view is destroyed.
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
            // collectLatest cancels a running action when a new state arrives; states other than
            // Success leave the shown list unchanged.
            viewLifecycleScope.collectLatestIn(kidListViewModel.state) { state ->
                if (state is KidListViewModel.State.Success) {
                    kidListAdapter.submitList(state.kidList)
                }
            }
        }
    }

    /**
     * Reads viewLifecycleOwner on every access, so it must only be used while a view exists.
     */
    private val viewLifecycleScope get() = viewLifecycleOwner.lifecycleScope

    /**
     * The receiver scope is not used; this simply collects flow with collectLatest.
     */
    private suspend fun <T> CoroutineScope.collectLatestIn(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    private fun supportNavigationWithToolbar() = KidListNavigationListener(this, 0).onClick(null)

    private fun onAddButtonClick() = KidListNavigationListener(this, 1).onClick(null)

    /**
     * This overload is chosen for an AccountViewModel and hands the current coroutine scope to
     * KidListFamilyLauncher.
     */
    private suspend fun CoroutineScope.collectEventFlow(vm: AccountViewModel) = KidListFamilyLauncher(this@KidListFragment).load(this)

    /**
     * A kid with no school is sent with -1L as the school id.
     */
    fun onItemClick(kid: KidWithKidIconAndSchool) = findNavController().navigateSafely(
        KidListFragmentDirections.actionKidListFragmentToKidDetailFragment(kid.kidId, kid.kidFamilyId, kid.school?.schoolId ?: -1L))

    private fun viewLifecycleLaunch(block: suspend CoroutineScope.() -> Unit) = viewLifecycleOwner.lifecycleScope.launch(block = block)

    /**
     * Both loaders are given this fragment and Lifecycle.State.STARTED; the overloads below are
     * picked by the type of the view model passed in.
     */
    private suspend fun collectSharedEventFlow(vm: KidSharedViewModel) = KidListSharedLifecycleScope(this, Lifecycle.State.STARTED, this).load()

    private suspend fun collectEventFlow(vm: KidListViewModel) = KidListLoadLifecycleScope(this, Lifecycle.State.STARTED, this).load()
}
