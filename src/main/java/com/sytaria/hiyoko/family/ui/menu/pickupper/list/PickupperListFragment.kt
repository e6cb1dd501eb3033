/*
 * Shows the pickupper list and navigates from it. The toolbar arrow goes to the menu, the fab
 * opens the detail screen with no arguments, and a row tap opens the detail screen with that
 * pickupper's family id and pickupper id. The view binding exists only between onCreateView and
 * onDestroyView. Once the view is created, the fragment logs the screen and starts three lifecycle
 * starters, each in its own coroutine, and each collects while the view is at least STARTED.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.databinding.FragmentLayoutPickupperListBinding
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class PickupperListFragment : PickupperListHiltFragment() {
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Scoped to this fragment and cleared together with it.
     */
    val pickupperViewModel: PickupperListViewModel by viewModels()

    // Row clicks are handled by the shared click handler bound to this fragment
    val pickupperAdapter = PickupperListAdapter { findNavController().navigateSafely(ActionPickupperListFragmentToPickupperDetailFragment(it.pickUpperFamilyId, it.pickUpperId)) }

    private var _binding: FragmentLayoutPickupperListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding get() = _binding!!

    /**
     * lazy delays reading analyticsReporter until the first logScreen call; reading the lateinit
     * before it is set would throw.
     */
    private val screenTracker: ScreenTracker by lazy { ScreenTracker(analyticsReporter) }

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentLayoutPickupperListBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released while the fragment
        // instance stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            doNavigate(PickupperListFragmentDirections.actionPickupperListFragmentToMenuFragment())
        }

        binding.parentsRv.adapter = pickupperAdapter

        binding.fabAddPickupper.setOnClickListener {
            doNavigate(PickupperListFragmentDirections.actionNavigationMenuPickupperListToPickupperDetailFragment())
        }

        screenTracker.logScreen("menu_pickuper_list")

        // All three starters below use this state, so each collects only while the view is at
        // least STARTED.
        val state = Lifecycle.State.STARTED

        // Each starter runs in its own coroutine of the view lifecycle scope, so all of them are
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            PickupperListLifecycleStarter(this@PickupperListFragment, state, this@PickupperListFragment).start()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            UiStateLifecycleStarter(this@PickupperListFragment, state, this@PickupperListFragment).start()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            FetchStateLifecycleStarter(this@PickupperListFragment, state, this@PickupperListFragment).start()
        }
    }

    /**
     * The toolbar and the fab navigate through this helper, and the row click calls navigateSafely
     * directly, so every navigation from this screen uses navigateSafely.
     */
    private fun doNavigate(directions: NavDirections) = findNavController().navigateSafely(directions)
}
