package com.sytaria.hiyoko.family.ui.survey.list

import com.google.android.play.core.appupdate.AppUpdateManager
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.google.android.play.core.install.model.AppUpdateType
import com.sytaria.hiyoko.family.ui.timeline.InAppUpdate

/**
 * Bound callback that runs the receiver's action selected by [actionCode].
 */
class AppUpdateAction(
    private val actionCode: Int,
    private val receiver: Any
) : Function0<Unit> {
    /**
     * The receiver is cast per code and a mismatched receiver throws ClassCastException. Every
     * code outside 0 to 3 is treated as InAppUpdate.
     */
    override fun invoke() {
        when (actionCode) {
            // Codes 0 and 1 run the same action.
            0 -> (receiver as AccountViewModel).reloadAccount()
            1 -> (receiver as AccountViewModel).reloadAccount()
            2 -> (receiver as AccountViewModel).reloadFamilies()
            3 -> {
                val manager = receiver as AppUpdateManager
                manager.completeUpdate()
            }
            else -> {
                val utils = receiver as InAppUpdate
                utils.showUpdate(AppUpdateType.IMMEDIATE)
            }
        }
    }
}
