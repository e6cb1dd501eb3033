/*
 * Inflates the confirmation-sent screen and gives each of its two buttons an
 * UpdateEmailSentClickListener: index 0 for returning to account settings and index 1 for opening
 * mail. The listener picks its action by that index.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentUpdateUserEmailSentBinding

/** Tells that the confirmation mail was sent; opens the mail app or goes back to the account settings. */
class UpdateUserEmailSentFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_update_user_email_sent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is local and is not kept after this method, so onDestroyView needs no
        // cleanup.
        val binding = FragmentUpdateUserEmailSentBinding.bind(view)
        binding.btnBackToAccountSettings.setOnClickListener(UpdateEmailSentClickListener(this, 0))
        binding.btnOpenMail.setOnClickListener(UpdateEmailSentClickListener(this, 1))
    }
}
