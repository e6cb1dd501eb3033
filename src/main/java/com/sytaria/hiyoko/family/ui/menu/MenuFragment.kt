/*
 * Builds the menu tab and keeps it current. The layout is inflated in onCreateView. onViewCreated
 * then wires two lists: rvGeneral, whose contents come from MenuViewModel's menuOptionsState, and
 * a fixed list of six general options. It also makes the toolbar open the family picker and starts
 * ten coroutines on the view's lifecycle scope, each passed the STARTED state. The binding lives
 * only from onCreateView to onDestroyView, so the methods below use binding?. and do nothing once
 * the view is gone. Banner clicks are logged through reporter before the banner's link opens.
 */
package com.sytaria.hiyoko.family.ui.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentMenuBinding
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.BottomNavigationViewModel
import com.sytaria.hiyoko.family.ui.TabPageArgs
import com.sytaria.hiyoko.family.ui.cache.CacheSharedViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.domain.taikenpark.BannerSettingsDetails
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * The menu tab: the selected family in the toolbar, banners, and the menu entries.
 */
class MenuFragment : MenuFragmentBase() {
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    @Inject
    lateinit var json: Json

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    val menuViewModel: MenuViewModel by viewModels()
    val accountViewModel: AccountViewModel by viewModels()
    val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()
    /**
     * Unlike the three properties above, this is not a delegate: it holds the Lazy itself, so
     * callers read cacheViewModel.value to reach the shared view model.
     */
    val cacheViewModel = activityViewModels<CacheSharedViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; anything that runs outside that window
     * sees null.
     */
    var binding: FragmentMenuBinding? = null

    @Suppress("UNCHECKED_CAST")
    val menuItems = lazy { MenuOptionsProvider(this, 0)() as List<MenuOption> }
    /**
     * Same provider with kind 1, built on first read and cast to ScreenTracker; openBanner and
     * getAppSettings both read it.
     */
    val reporter by lazy { MenuOptionsProvider(this, 1)() as ScreenTracker }
    /**
     * Created once per fragment instance, so a recreated view is given this same adapter again.
     */
    internal val menuAdapter = GeneralMenuRvAdapter()

    /** Set when a banner is shown; the next family shown in the toolbar is then logged. */
    var bannerLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_menu, container, false).apply { binding = FragmentMenuBinding.bind(this) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment, which can outlive its view on the back stack, keeps
        // no reference to the old views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalArgumentException if onCreateView has not set the binding; after this
        // check the local copy is non-null.
        val binding = requireNotNull(binding)
        binding.include.rvGeneral.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = menuAdapter
        }
        // The general options, handler kinds 0-5: news, app settings, FAQ, user guide, contact and feedback forms.
        binding.rvParentMenuOptions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ParentMenuRvAdapter(MultiTypeDiffCallback(3)).apply {
                // mapIndexed uses each title's position as the handler kind, so the order of this
                // list decides what each row does. For example, title_faq at index 2 gets
                // MenuOptionHandler(this, 2), so reordering the titles changes the rows' actions.
                submitList(listOf(R.string.title_news, R.string.title_app_settings, R.string.title_faq, R.string.title_user_guide,
                    R.string.title_contact, R.string.title_feedback).mapIndexed { kind, title ->
                    MenuOption(title = getString(title), onMenuOptionClickListener = MenuOptionHandler(this@MenuFragment, kind))
                })
            }
        }
        // Opens the family picker with the currently selected family's id; while
        // selectedFamilyFlow holds null, a tap does nothing.
        binding.includeToolbar.root.setOnClickListener {
            menuViewModel.selectedFamilyFlow.value?.let {
                findNavController().navigateSafely(ActionMenuToFamilySelectionDialog(it.familyId))
            }
        }
        val started = Lifecycle.State.STARTED
        // These coroutines belong to the view's lifecycle scope, so they are cancelled when the
        // view is destroyed and started again by the next onViewCreated.
        with(viewLifecycleOwner.lifecycleScope) {
            launch { LifecycleAccountListLauncher(this@MenuFragment, started, this@MenuFragment).launch() }
            launch { LifecycleLogoutStateLauncher(this@MenuFragment, started, this@MenuFragment).launch() }
            launch { LifecycleProgressStateLauncher(this@MenuFragment, started, this@MenuFragment).launch() }
            launch { RepeatOnLifecycleSelectedFamilyCollector(this@MenuFragment, started, this@MenuFragment)() }
            launch { RepeatOnLifecycleStateCollector(this@MenuFragment, started, this@MenuFragment)() }
            launch { bottomNavLifecycleCollector(started, this@MenuFragment) }
            launch { repeatOnLifecycleCacheCollector(started) }
            launch { repeatOnLifecycleCollector(started) }
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts a fresh one when it comes back.
            launch { viewLifecycleOwner.repeatOnLifecycle(started) { collectSchoolsState() } }
            launch {
                viewLifecycleOwner.repeatOnLifecycle(started) {
                    // Each emitted options state is handed to a new MenuOptionsBuilder bound to
                    // this fragment.
                    menuViewModel.menuOptionsState.collect { MenuOptionsBuilder(this@MenuFragment)(it) }
                }
            }
        }
    }

    fun clearingLogout() {
        // With no view (binding null), this and finishedLogout do nothing.
        binding?.progressBar?.visibility = View.VISIBLE
    }

    fun finishedLogout() {
        binding?.progressBar?.visibility = View.GONE
    }

    fun onBottomNavigationEvent(args: TabPageArgs.MenuArgs) = handleMenuArgs(args)

    fun renderSchoolsState(state: List<School>) {
        // Schools with the same schoolId are reduced to the first one, and the names are joined
        // with ", ". For example, A(1), B(2), A(1) shows "A, B"; an empty list shows an empty
        // subtitle.
        binding?.includeToolbar?.toolbarSubtitle?.text = state.distinctBy { it.schoolId }.joinToString { it.schoolName }
    }

    fun loadBannerImage(view: ImageView, banner: BannerSettingsDetails) {
        // coil loads the image asynchronously, so bannerLoaded becomes true when the load is
        // requested, not when the image arrives.
        view.load(banner.imageUrl)
        bannerLoaded = true
    }

    fun onBannerClicked(banner: BannerSettingsDetails) = openBanner(this, banner)

    companion object {
        /** Opens the banner's destination outside the app. */
        @JvmStatic
        fun openBanner(fragment: MenuFragment, banner: BannerSettingsDetails) {
            // The click is logged with the banner's tracking id before the link opens, so it is
            // recorded even if starting the activity then throws.
            fragment.reporter.logEvent("banner", mapOf("tracking_id" to banner.trackingId))
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.destinationUrl)))
        }
    }
}
