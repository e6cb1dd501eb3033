/*
 * Shows the message from its navigation arguments in a custom layout with retry and cancel
 * buttons. The retry button goes through DialogResultClickListener with case 0, which posts an
 * empty result under REQUEST_KEY_RETRY_APPLY_PUNCH.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutDialogFailedApplyMissingPunchBinding
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment

/**
 * 未打刻の申請に失敗したことを通知する。
 *
 */
class OnFailureApplyPunchDialogFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment is not attached, because both the inflater and the builder need
        // the activity.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val binding = LayoutDialogFailedApplyMissingPunchBinding.inflate(
            activity.layoutInflater
        )
        return with(MaterialAlertDialogBuilder(activity)) {
            // args is resolved lazily from the fragment's arguments on its first access, which
            // happens here.
            binding.tvMessage.text = args.message
            setView(binding.root)
            // Case 0 is the index for this class, and the listener casts the fragment back to
            // OnFailureApplyPunchDialogFragment.
            setPositiveButton(
                R.string.action_retry,
                DialogResultClickListener(
                    this@OnFailureApplyPunchDialogFragment,
                    caseIndex = 0
                )
            )
            setNegativeButton(android.R.string.cancel, DialogDismissClickListener(0))
            create()
        }
    }

    private val args by navArgs<OnFailureApplyPunchDialogFragmentArgs>()

    companion object {
        // DialogResultClickListener also reads this constant, so the sender and any receiver use
        // one shared string.
        const val REQUEST_KEY_RETRY_APPLY_PUNCH = "REQUEST_KEY_RETRY_APPLY＿PUNCH"
    }
}
