/*
 * Toggles parts of the hosting activity when navigation changes. In MainActivity, the bottom bar
 * is hidden on destinations listed in topLevelFragmentIds and shown everywhere else. In
 * AuthActivity, the toolbar is hidden only on the login fragment. Any other activity type is left
 * as it is.
 */
package com.sytaria.hiyoko.family.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.sytaria.hiyoko.family.R

class NavDestinationListener(private val activity: AppCompatActivity) : NavController.OnDestinationChangedListener {
  override fun onDestinationChanged(
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?
  ) {
    when(activity){
      is MainActivity -> {
        activity.binding.bottomNavigationView.visibility = if (activity.topLevelFragmentIds.contains(destination.id)) View.GONE else View.VISIBLE
      }
      is AuthActivity -> {
        if (destination.id == R.id.loginFragment) {
          activity.binding.toolbarAuth.visibility = View.GONE
        } else {
          activity.binding.toolbarAuth.visibility = View.VISIBLE
        }
      }
    }
  }
}
