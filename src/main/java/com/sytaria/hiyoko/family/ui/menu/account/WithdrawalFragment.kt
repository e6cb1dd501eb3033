/*
 * Runs the withdrawal screen. Six views each get a WithdrawalClickListener whose index picks the
 * action, a collector runs on the view's lifecycle scope, and the screen view is logged. The
 * AccountViewModel comes from activityViewModels, so it is the same instance as in any fragment of
 * this activity that asks for it that way. bindAccountState shows account errors with logout as
 * the retry action and an access-token refresh as the dismiss action. openUrl hands a URL to
 * whichever app views it.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentWithdrawalBinding
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Withdrawal from the service: notes, links, and the withdrawal request page opened outside the app. */
class WithdrawalFragment : WithdrawalFragmentBase() {
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    val viewModel: AccountViewModel by activityViewModels()
    /**
     * Built on first read, in onViewCreated, which needs analyticsReporter to be injected by then.
     */
    val tracker by lazy { ScreenTracker(analyticsReporter, "withdrawal") }
    /**
     * Set from onCreateView to onDestroyView. bindAccountState reads it with !!, so calling that
     * while the view is gone throws.
     */
    var binding: FragmentWithdrawalBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_withdrawal, container, false).apply { binding = FragmentWithdrawalBinding.bind(this) }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireNotNull(binding)) {
            // Indexes 0 to 5 go to the back arrow, FAQ, contact, photo login, withdrawal and
            // cancel; the listener chooses its action by this index, so the numbers and the views
            // must stay paired.
            toolbar.setNavigationOnClickListener(WithdrawalClickListener(this@WithdrawalFragment, 0))
            btnFaq.setOnClickListener(WithdrawalClickListener(this@WithdrawalFragment, 1))
            btnContactUs.setOnClickListener(WithdrawalClickListener(this@WithdrawalFragment, 2))
            btnLookmeePhotoLogin.setOnClickListener(WithdrawalClickListener(this@WithdrawalFragment, 3))
            btnWithdrawal.setOnClickListener(WithdrawalClickListener(this@WithdrawalFragment, 4))
            btnCancel.setOnClickListener(WithdrawalClickListener(this@WithdrawalFragment, 5))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Started in the view's lifecycle scope, so it is cancelled with the view and started
            // again for each new view.
            WithdrawalLifecycleCollector(this@WithdrawalFragment, Lifecycle.State.STARTED, this@WithdrawalFragment).run()
        }
        tracker.logScreen("menu_withdrawal")
    }

    /**
     * No exception is caught here: if no app can view the URL, ActivityNotFoundException reaches
     * the caller.
     */
    fun openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    companion object {
        @JvmStatic
        fun bindAccountState(fragment: WithdrawalFragment, errors: List<*>) = with(fragment) {
            // Errors that are not AppError are dropped before display. performLogout becomes the
            // retry action and refreshAccessToken the dismiss action.
            handleError(requireContext(), binding!!.container, errors.filterIsInstance<AppError>(), viewModel::performLogout, viewModel::refreshAccessToken)
        }
    }

    /** Leaves the screen for [directions], cancelling pending work first (the logout collectors' route). */
    fun navigate(directions: androidx.navigation.NavDirections) = cancelWorkAndNavigate(directions)
}
