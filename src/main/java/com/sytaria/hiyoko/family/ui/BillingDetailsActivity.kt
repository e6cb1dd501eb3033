/*
 * Hosts the billing details graph in a NavHostFragment and sends back presses to its NavController
 * first.
 */
package com.sytaria.hiyoko.family.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.ActivityBillingDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillingDetailsActivity : BillingDetailsActivityBase() {
    /**
     * Assigned in onCreate and read on each back press.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityBillingDetailsBinding.inflate(layoutInflater).root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.navController
    }

    /**
     * The default back handling runs only when navigateUp() returns false.
     */
    override fun onBackPressed() {
        // With more than one destination on the back stack, navigateUp() pops the current one and
        // returns true, so the activity stays open.
        if (!navController.navigateUp()) {
            super.onBackPressed()
        }
    }
}
