/*
 * Hosts one navigation graph in this activity's NavHostFragment and ties the toolbar to that
 * graph's controller, so the toolbar title and Up button follow the destination shown.
 */
package com.sytaria.hiyoko.family.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.ActivityInitializeCurrentUserBinding

class InitializeCurrentUserActivity : InitializeCurrentUserActivityBase() {
    private lateinit var binding: ActivityInitializeCurrentUserBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitializeCurrentUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Navigationの初期化
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Only inputMissingInfoFragment is top level, so the toolbar hides the Up button there and
        // shows it on every other destination. Up presses the controller cannot handle go to this
        // activity's onSupportNavigateUp.
        val topLevelDestinationIds = setOf(R.id.inputMissingInfoFragment)
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds,
            fallbackOnNavigateUpListener = ::onSupportNavigateUp
        )
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
