/*
 * Shows an alert dialog naming the unanswered required question received through navigation
 * arguments, with a single close button.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.app.Dialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.DialogSurveyAnswerCheckingBinding
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener
import android.os.Bundle
import androidx.navigation.fragment.navArgs

class SurveyCheckRequiredAnswerDialog : SurveyCheckRequiredAnswerHiltDialog() {

    private val navArgs by navArgs<SurveyCheckRequiredAnswerDialogArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment is not attached, since both the inflater and the builder need
        // the activity.
        val act = activity ?: throw IllegalStateException("Activity cannot be null")
        val binding = DialogSurveyAnswerCheckingBinding.inflate(act.layoutInflater,
            null,
            false
        )
        // Shows the args default when the caller passed no question.
        binding.tvUnansweredQuestion.text = navArgs.unansweredQuestion
        return MaterialAlertDialogBuilder(act)
            .setView(binding.root)
            .setPositiveButton(R.string.action_close, DialogDismissClickListener(0))
            .create()
    }
}
