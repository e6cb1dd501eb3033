/*
 * Hosts the attendance screens in a NavHostFragment and binds the toolbar to its NavController, so
 * the toolbar title and up arrow follow the current destination.
 */
package com.sytaria.hiyoko.family.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.ActivityAttendanceBinding
import androidx.navigation.ui.AppBarConfiguration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendanceActivity : AttendanceActivityBase() {
    private lateinit var binding: ActivityAttendanceBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        // With no top-level destinations, every screen shows an up arrow, the start one included;
        // when the NavController cannot go up, the fallback passes the click to onNavigateUp().
        appBarConfiguration =
            AppBarConfiguration(topLevelDestinationIds = setOf()) { onNavigateUp() }
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
