/*
 * Navigation action to the kid-data delete dialog. It has a fixed action id, and each read builds
 * a new Bundle that carries title under the key "title".
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

internal data class ActionToSubmissionKidDataDeleteDialogFragment(
    val title: String
) : NavDirections {
    override val actionId: Int = R.id.action_to_submissionKidDataDeleteDialogFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("title", title) }
}
