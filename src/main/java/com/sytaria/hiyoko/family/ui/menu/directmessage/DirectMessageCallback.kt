/*
 * Maps a numeric id, fixed at construction, to one of three fragment actions, and can be passed
 * anywhere an (Any?) -> Any? function is expected. The id decides how the untyped argument is
 * cast. Only the action-mode case returns false; every other path returns Unit.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import android.view.View
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ActionGlobalImageDialog
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessagePhotoFile
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Callback IDs:
 *   0 -> open the photo file
 *   1 -> start action mode on the view
 *   2 -> date selected from picker
 */
class DirectMessageCallback(
    private val callbackId: Int,
    private val fragment: DirectMessageFragment
) : ((Any?) -> Any?) {

    override fun invoke(value: Any?): Any {
        when (callbackId) {
            0 -> {
                val dmPhotoFile = value as DirectMessagePhotoFile
                fragment.findNavController().navigateSafely(
                    ActionGlobalImageDialog(0, false, arrayOf(dmPhotoFile.downloadUrl))
                )
            }
            1 -> {
                val view = value as View
                // Action mode starts only once. While fragment.actionMode is set, later calls do
                // nothing.
                if (fragment.actionMode == null) {
                    fragment.actionMode = view.startActionMode(fragment.absenceListener, 1)
                }
                return false
            }
            else -> {
                (value as Long?)?.let {
                    // The picker's millis are read at UTC, so the calendar day that was picked
                    // stays the same whatever the device zone is.
                    val date = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.of("UTC"))
                    fragment.selectDate(date)
                }
            }
        }
        return Unit
    }
}
