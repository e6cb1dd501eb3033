/*
 * Shows a maintenance screen that blocks back navigation and asks the view model to refresh the
 * maintenance status. A refresh is requested by the update button and again once the remote config
 * fetch-and-activate task completes, whether it succeeds or fails. While started, the screen
 * observes the view model's maintenance, error and loading streams through the extension
 * functions. Between onStart and onStop it sets the application's isMaintenanceShown flag to true.
 */
package com.sytaria.hiyoko.family.ui.maintenance

import android.os.Bundle
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.ActivityMaintenanceBinding
import kotlinx.coroutines.launch

class MaintenanceActivity : MaintenanceActivityBase() {
  internal lateinit var binding: ActivityMaintenanceBinding
  /**
   * The view model is resolved on the first getViewModel call; the extension files reach it only
   * through getViewModel.
   */
  private val viewModelLazy: Lazy<MaintenanceViewModel> = viewModels()
  private lateinit var remoteConfig: FirebaseRemoteConfig

  internal fun getViewModel(): MaintenanceViewModel = viewModelLazy.value

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMaintenanceBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.btnUpdateInfo.setOnClickListener { getViewModel().forceRefreshMaintenanceStatus() }

    // Back presses are swallowed while this screen is shown.
    onBackPressedDispatcher.addCallback(this, enabled = true) {
    }

    lifecycleScope.launch {
      // repeatOnLifecycle cancels the three collectors when the activity drops below STARTED and
      // relaunches them on each restart, so no UI updates arrive while it is stopped.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        this@MaintenanceActivity.observeMaintenance(this)
      }
    }

    remoteConfig = Firebase.remoteConfig
    // Passing the activity scopes the listener to it, so the listener is removed when the activity
    // stops.
    remoteConfig.fetchAndActivate().addOnCompleteListener(
      this
    ) {
      getViewModel().forceRefreshMaintenanceStatus()
    }
  }

  override fun onStart() {
    super.onStart()
    (applicationContext as MainApplication).isMaintenanceShown = true
  }

  override fun onStop() {
    super.onStop()
    (applicationContext as MainApplication).isMaintenanceShown = false
  }


  companion object {
    fun showSnackbar(activity: MaintenanceActivity, message: String?) {
      // A null message falls back to the generic unknown-error string.
      val displayMessage = message ?: activity.getString(R.string.error_unknown_error_message)

      val snackbar = Snackbar.make(
        activity.binding.root,
        displayMessage,
        Snackbar.LENGTH_LONG
      )
      // The OK action does nothing itself; tapping it only dismisses the snackbar.
      snackbar.setAction(snackbar.context.getText(android.R.string.ok)) { NoOpAction.NO_OP() }

      val snackbarTextView =
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
      // Allows up to three lines of message text; if the text view is not found, the limit is
      // skipped.
      snackbarTextView?.maxLines = 3
      snackbar.show()
    }
  }
}
