/*
 * Shows the school's data requests for the kid given in the nav arguments. On view creation it
 * attaches the adapter, launches five collectors in the view lifecycle scope, each given STARTED,
 * and starts the request fetch and the result collector in the shared view model's scope on its
 * dispatcher. The shared view models are scoped to the submission_kid_data_navigation graph, so
 * every screen in that graph gets the same instances, while the account view model is scoped to
 * the activity.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidDataRequestListBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.FetchRequestList
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.HandleResultCollector
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataRequestSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidMemoryDataUpdateIdSharedViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import kotlinx.coroutines.launch

/** 提出依頼の一覧: the school's data requests for the chosen kid. */
class KidDataRequestListFragment : KidDataRequestListFragmentBase() {
    /**
     * Not assigned here; it must be set before anything reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsReporter: AnalyticsReporter
    val accountViewModel: AccountViewModel by activityViewModels()
    val args: KidDataRequestListFragmentArgs by navArgs()
    /**
     * Held as the Lazy itself; sharedViewModel() resolves it on first call, which requires the nav
     * graph to be on the back stack.
     */
    private val sharedViewModelLazy = hiltNavGraphViewModels<KidDataRequestSharedViewModel>(R.id.submission_kid_data_navigation)
    val updateIdSharedViewModel: KidMemoryDataUpdateIdSharedViewModel by hiltNavGraphViewModels(R.id.submission_kid_data_navigation)
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentKidDataRequestListBinding
    /**
     * Created once per fragment, so it outlives each view; onViewCreated attaches it to each new
     * RecyclerView.
     */
    val kidDataRequestAdapter = KidDataRequestAdapter(KidDataRequestClickHandler(this))
    var isInitialized = false

    fun sharedViewModel() = sharedViewModelLazy.value

    fun navigate(directions: androidx.navigation.NavDirections) = cancelWorkAndNavigate(directions)

    // The kid chosen on the previous screen, and the shared view model, under the names the collectors use.
    fun kidSelection() = args
    /**
     * A getter, so every read goes through the Lazy and returns the same instance.
     */
    val viewModel get() = sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentKidDataRequestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvKidDataRequest.adapter = kidDataRequestAdapter
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // One state shared by the collectors below; each also receives the fragment as both owner
        // and host.
        val state = Lifecycle.State.STARTED
        // Each collector runs in its own coroutine, so one that never completes does not hold back
        // the others. All of them are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { FragmentStartCollector(this@KidDataRequestListFragment, state, this@KidDataRequestListFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { AccountStateStartCollector(this@KidDataRequestListFragment, state, this@KidDataRequestListFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { KidLifecycleCollector(this@KidDataRequestListFragment, state, this@KidDataRequestListFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { ListLifecycleCollector(this@KidDataRequestListFragment, state, this@KidDataRequestListFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { SharedLifecycleCollector(this@KidDataRequestListFragment, state, this@KidDataRequestListFragment).collect() }
        // The fetch runs in the view model's scope, so it survives view recreation. It starts
        // again on every onViewCreated, for example after returning from a later screen.
        with(sharedViewModel()) { viewModelScope.launch(dispatcher) { FetchRequestList(args.schoolId, args.kidId) } }
        // this@with is the view model, and this is the launched CoroutineScope handed to collect.
        // This collector also lives as long as the view model, and a new one starts on every
        // onViewCreated.
        with(sharedViewModel()) { viewModelScope.launch(dispatcher) { HandleResultCollector(this@with).collect(this) } }
    }
}
