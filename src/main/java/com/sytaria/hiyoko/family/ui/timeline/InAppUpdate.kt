/*
 * Runs the Play in-app update for the timeline. showUpdate asks the fragment's AppUpdateManager
 * for update info, and only when an update is available and the requested type is allowed does it
 * start the flow through a result launcher. onUpdateStateChanged completes the install once the
 * download has finished.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/** Starts the Play in-app update of the given type and installs a downloaded one. */
class InAppUpdate(private val fragment: TimelineFragment) {
    /**
     * Registered in the constructor, which runs while TimelineFragment initialises its properties.
     * Activity result launchers must be registered before the fragment is created. The result is
     * ignored.
     */
    private val launcher =
        fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    fun showUpdate(type: Int) {
        fragment.appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
                fragment.appUpdateManager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.newBuilder(type).build())
            }
        }
    }

    fun onUpdateStateChanged(state: Int) {
        // Any install status other than DOWNLOADED is ignored, so completeUpdate is called only
        // when there is a downloaded update to install.
        if (state == InstallStatus.DOWNLOADED) fragment.appUpdateManager.completeUpdate()
    }
}
