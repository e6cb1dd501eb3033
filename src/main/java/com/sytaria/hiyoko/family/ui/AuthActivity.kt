/*
 * Hosts the authentication navigation graph and binds the auth toolbar to its NavController. On
 * each destination change it rebuilds the options menu and passes the change to a
 * NavDestinationListener built from this activity.
 */
package com.sytaria.hiyoko.family.ui

import android.os.Bundle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.ActivityAuthBinding
import androidx.navigation.ui.AppBarConfiguration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthActivity : AuthActivityBase() {

    internal lateinit var binding: ActivityAuthBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.authFragNavHostContainer) as NavHostFragment
        val navController = navHostFragment.navController
        // Only the graph's start destination is top-level, so it shows no up arrow; the fallback
        // returns false, so an up click the NavController cannot handle does nothing more.
        appBarConfiguration =
            AppBarConfiguration(topLevelDestinationIds = setOf(navController.graph.findStartDestination().id)) { false }
        binding.toolbarAuth.setupWithNavController(navController, appBarConfiguration)
        // invalidateOptionsMenu() makes the menu be recreated for each new destination.
        navController.addOnDestinationChangedListener { _, _, _ -> invalidateOptionsMenu() }
        // The auth toolbar hides on the login screen.
        navController.addOnDestinationChangedListener(NavDestinationListener(this))
    }
}
