package com.sytaria.hiyoko.family.ui.launcher

import android.os.Bundle
import androidx.activity.viewModels
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.DispatchingLambda
import com.sytaria.hiyoko.family.util.EventObserver
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class LauncherActivity : HiltLauncherActivityBase() {

    /**
     * Uses the Hilt default factory so the injected ObserveStoredFlag reaches LaunchViewModel.
     */
    private val viewModel by viewModels<LaunchViewModel> { defaultViewModelProviderFactory }

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // アプリバージョンを計測
        analyticsReporter.logEvent("app_version", "1.8.4")
        // Observing with this activity as owner stops delivery after destroy; EventObserver keeps
        // a recreated activity from navigating twice.
        viewModel.logoutState.observe(
            this,
            EventObserver(DispatchingLambda(5, this))
        )
    }
}
