/*
 * Shows the account settings screen: it inflates a view binding, wires each card and button to an
 * account view model call or a navigation action, and starts five collectors scoped to the view
 * lifecycle. Both view models are shared at activity level, so their state outlives this view. The
 * binding exists only between onCreateView and onDestroyView, and the companion helpers read it,
 * so they must run inside that window.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.util.AnalyticsTracker
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentAccountSettingsBinding
import com.sytaria.hiyoko.family.ui.cache.CacheSharedViewModel
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountSettingsFragment : AccountSettingsFragmentBase() {

    /**
     * Injected by Hilt when the fragment attaches; reading it earlier throws, which is why the
     * tracker below is lazy.
     */
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    val accountViewModel: AccountViewModel by activityViewModels()

    internal val cacheSharedViewModel: CacheSharedViewModel by activityViewModels()

    internal val analyticsTracker by lazy { ScreenTracker(analyticsReporter) }

    private var _binding: FragmentAccountSettingsBinding? = null
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navHostController = findNavController()

        val navBackStackEntry = navHostController.getBackStackEntry(R.id.accountSettingsFragment)

        val observer = BackStackEntryObserver(navBackStackEntry, navHostController, this)

        navBackStackEntry.lifecycle.addObserver(observer)

        // The back stack entry outlives each view, so its observer is removed with the view;
        // otherwise every recreated view would add another.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) navBackStackEntry.lifecycle.removeObserver(observer)
        })

        binding.toolbar.setNavigationOnClickListener { navHostController.navigateUp() }

        binding.cardResetPassword.setOnClickListener {
            accountViewModel.resetPassword(requireContext())
        }

        binding.cardLogout.setOnClickListener {
            // Logout is not started here; the dialog is opened with the "logout" argument.
            navHostController.navigate(AccountSettingsFragmentDirections.toAlertDialogFragmentFromAccount("logout"))
        }

        binding.cardDeleteCache.setOnClickListener {
            // Runs in the view model's scope on its ioDispatcher, so the load is not cancelled
            // when this view is destroyed.
            accountViewModel.viewModelScope.launch(accountViewModel.ioDispatcher) { accountViewModel.loadAccount() }
        }

        binding.cardCombookValidation.setOnClickListener {
            accountViewModel.changeCombookAutomaticValidation()
        }

        binding.btnChangeEmail.setOnClickListener {
            // A new listener is built per click; the last argument tells the three buttons apart,
            // while the relationship button uses another constructor.
            AccountSettingsClickListener2(navHostController, this, 0).onClick(it)
        }

        binding.btnChangeParentName.setOnClickListener {
            AccountSettingsClickListener2(navHostController, this, 1).onClick(it)
        }

        binding.btnChangePhoneNumber.setOnClickListener {
            AccountSettingsClickListener2(navHostController, this, 2).onClick(it)
        }

        binding.btnChangeRelationship.setOnClickListener {
            AccountSettingsClickListener2(this, navHostController).onClick(it)
        }

        binding.cardWithdrawal.setOnClickListener {
            navHostController.navigate(
                AccountSettingsFragmentDirections.toAlertDialogFragmentFromAccount(
                    "withdrawal"
                )
            )
        }

        val model = accountViewModel
        // Launched in the view model's scope, so it runs again on every onViewCreated but is not
        // cancelled with the view.
        model.viewModelScope.launch {
            model.initialStateLoad()
        }

        // Observed with the view's lifecycle owner, so updates stop at onDestroyView and never
        // reach a null binding.
        accountViewModel.eventLiveData.observe(viewLifecycleOwner) {
            // A non-Boolean value resolves to the Any? overload: null shows the progress bar and
            // hides the group.
            setLoading(this, it)
            binding.tvRelationship.setText(RelationshipMapper.toVo(it).labelResId)
        }

        analyticsTracker.logScreen("menu_account_setting")

        val lifecycleEventType = Lifecycle.State.STARTED
        // Each collector gets its own coroutine, so one that keeps suspending cannot delay the
        // next; all end when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            accountStateLifecycleCollector(lifecycleEventType)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            uiStateLifecycleCollector(lifecycleEventType)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycleLauncher(lifecycleEventType)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            logoutLifecycleCollector(lifecycleEventType)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            singleEventCollectCoroutine(state = lifecycleEventType)
        }
    }

    /** Leaves the screen for [directions], cancelling pending work first (the logout collectors' route). */
    fun navigate(directions: androidx.navigation.NavDirections) = cancelWorkAndNavigate(directions)

    companion object {

        @JvmStatic
        fun bindAccountList(fragment: AccountSettingsFragment, errors: List<*>) {
            // The cast expects Hilt's wrapped fragment context; retry and dismiss are passed as
            // references and run only if bindError calls them.
            with(fragment) {
                bindError(
                    requireContext() as ViewComponentManager.FragmentContextWrapper,
                    binding.container,
                    errors,
                    retryAction = accountViewModel::performLogout,
                    dismissAction = accountViewModel::refreshAccessToken
                )
            }
        }

        @JvmStatic
        fun setLoading(fragment: AccountSettingsFragment, setShow: Boolean) {
            // Progress bar and content group are shown exclusively: true shows the bar and hides
            // the group, false does the reverse.
            val view = fragment.binding.progressBar
            view.isVisible = setShow
            fragment.binding.group.isVisible = !setShow
        }

        /** The relationship event: no relationship yet shows the progress. */
        @JvmStatic
        fun setLoading(fragment: AccountSettingsFragment, relationship: Any?) = setLoading(fragment, relationship == null)
    }
}
