/*
 * Opens the maintenance activity as a fresh task and finishes the calling activity. A flag on the
 * application object stops a second launch while maintenance is already showing.
 */
package com.sytaria.hiyoko.family.ui.base

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.family.ui.maintenance.MaintenanceActivity

/** Opens the maintenance screen, unless it is shown already, and finishes [activity]. */
class MaintenanceRedirect(private val activity: Activity, private val fragment: Fragment) {
    fun collect() {
        if ((activity.applicationContext as MainApplication).isMaintenanceShown) return
        val intent = Intent(activity, MaintenanceActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the activities of the existing task, so back does not
        // return to the screen that triggered maintenance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        fragment.startActivity(intent)
        activity.finish()
    }
}
