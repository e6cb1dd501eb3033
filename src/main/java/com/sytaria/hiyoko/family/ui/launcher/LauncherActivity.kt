/*
 * Shows no screen of its own. On creation it logs the app version to analytics, then waits for the
 * launch view model's single destination event and hands over to the main or sign-in activity.
 */
package com.sytaria.hiyoko.family.ui.launcher

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sytaria.hiyoko.family.ui.AuthActivity
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.util.EventObserver
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class LauncherActivity : HiltLauncherActivityBase() {

    private val viewModel by viewModels<LaunchViewModel> { defaultViewModelProviderFactory }

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // アプリバージョンを計測
        analyticsReporter.logEvent("app_version", mapOf("value" to "1.8.4"))
        viewModel.logoutState.observe(
            this,
            EventObserver { destination ->
                // The main screen or sign-in opens in place of the launcher.
                startActivity(Intent(this, if (destination == LaunchDestination.MAIN_ACTIVITY) MainActivity::class.java else AuthActivity::class.java))
                // Finishing removes the launcher from the back stack, so pressing back on the next
                // screen does not return here.
                finish()
            }
        )
    }
}
