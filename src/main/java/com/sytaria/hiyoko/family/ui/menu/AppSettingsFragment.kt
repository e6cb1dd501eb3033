/*
 * Builds the app settings screen: a toolbar whose navigation button goes up, and a RecyclerView of
 * five menu options fed through GeneralMenuRvAdapter. The binding is set in onCreateView, read in
 * onViewCreated and cleared in onDestroyView, so it is non-null only while the view exists. Each
 * clickable option gets a listener holding this fragment and an index from 0 to 3, and the version
 * row gets none. A screen event is logged each time the view is created.
 */
package com.sytaria.hiyoko.family.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentAppSettingsBinding
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker
import javax.inject.Inject

class AppSettingsFragment : AppSettingsFragmentBase() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Built on first use, which comes after injection has set analyticsReporter; reading the
     * reporter before injection would throw.
     */
    private val analyticsLazy = lazy { AnalyticsTracker(analyticsReporter) }

    private val menuAdapter = GeneralMenuRvAdapter()

    private var binding: FragmentAppSettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_app_settings, container, false).apply {
            binding = FragmentAppSettingsBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if reached outside the span between onCreateView and onDestroyView.
        val binding = requireNotNull(binding)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // RecyclerView
        binding.include.rvGeneral.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = menuAdapter
            setHasFixedSize(true)
        }

        val options = listOf(
            MenuOption(
                title = getString(R.string.title_commbook_setting),
                description = getString(R.string.desc_commbook_setting),
                onMenuOptionClickListener = AppSettingsOptionListener(this, 0)
            ),
            MenuOption(
                title = getString(R.string.title_app_version),
                description = APP_VERSION_NAME,
            ),
            MenuOption(
                title = getString(R.string.title_terms_of_service),
                onMenuOptionClickListener = AppSettingsOptionListener(this, 1)
            ),
            MenuOption(
                title = getString(R.string.title_privacy_policy),
                onMenuOptionClickListener = AppSettingsOptionListener(this, 2)
            ),
            MenuOption(
                title = getString(R.string.title_license),
                onMenuOptionClickListener = AppSettingsOptionListener(this, 3)
            )
        )
        menuAdapter.submitList(options)

        analyticsLazy.value.logScreen("menu_app-setting")
    }

    companion object {
        /**
         * Fixed text shown as the description of the version row.
         */
        private const val APP_VERSION_NAME = "1.8.4(5403)"
    }
}
