/*
 * Attaches this activity's toolbar to the navigation graph in its NavHostFragment, so the title
 * and Up button follow the destination shown.
 */
package com.sytaria.hiyoko.family.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.ActivityPaymentAccountRegistrationBinding

class PaymentAccountActivity : PaymentAccountActivityBase() {
    private lateinit var binding: ActivityPaymentAccountRegistrationBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentAccountRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // nav controllerとの紐付け
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // An empty set of top-level destinations means even the graph's start destination shows an
        // Up button. Pressing Up where the controller cannot go back falls through to this
        // activity's onSupportNavigateUp.
        val topLevelDestinationIds = setOf<Int>()
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds,
            fallbackOnNavigateUpListener = ::onSupportNavigateUp
        )
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
