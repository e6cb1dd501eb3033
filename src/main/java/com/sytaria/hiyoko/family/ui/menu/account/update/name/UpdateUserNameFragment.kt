/*
 * Lets the user edit their first and last name. The names from navigation both fill the text
 * fields and seed the view model through the injected factory. The toolbar, the change button and
 * both fields hand events to shared listener classes, which tell their uses apart by an index.
 * Five blocks are launched in the view lifecycle scope, each given STARTED and this fragment, and
 * showProgress toggles the spinner.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.databinding.FragmentUpdateUserNameBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker5
import com.sytaria.hiyoko.shared.util.ScreenTracker
import com.sytaria.hiyoko.shared.util.logScreenView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateUserNameFragment : UpdateUserNameBaseFragment() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws NullPointerException.
     */
    private var _binding: FragmentUpdateUserNameBinding? = null
    internal val binding get() = _binding!!

    internal val navArgs: UpdateUserNameFragmentArgs by navArgs<UpdateUserNameFragmentArgs>()

    @Inject
    lateinit var updateViewModelFactory: NameUpdateCallback

    /**
     * Created lazily on first access, after injection; a view model retained across recreation is
     * reused without calling the factory again.
     */
    val viewModel: UpdateUserNameViewModel by viewModels {
        UpdateUserNameViewModelFactory(updateViewModelFactory, navArgs.firstName, navArgs.lastName)
    }

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity.
     */
    internal val accountViewModel: AccountViewModel by activityViewModels()

    private val analyticsTracker by lazy { ScreenTracker(analyticsReporter) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateUserNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may live on, for example on the back
        // stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = binding.toolbar
        // Index 0 marks toolbar navigation and index 1 below marks the change button.
        toolbar.setNavigationOnClickListener(NameClickListener(this, 0))
        // The fields are filled before the text listeners are added, so these initial setText
        // calls do not reach them.
        binding.etFirstName.setText(navArgs.firstName)
        binding.etLastName.setText(navArgs.lastName)

        binding.btnChange.setOnClickListener(NameClickListener(this, 1))

        // Index 0 marks the first-name field and 1 the last-name field.
        binding.etFirstName.addTextChangedListener(TextChangedListener(this, 0))
        binding.etLastName.addTextChangedListener(TextChangedListener(this, 1))

        (analyticsTracker as AnalyticsTracker5).logScreenView("menu_account_setting_edit_parent_name")

        // These blocks belong to the view's lifecycle, so they are cancelled when the view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = FirstNameLifecycleLauncher(this, Lifecycle.State.STARTED, null, this))
        viewLifecycleOwner.lifecycleScope.launch(block = LastNameLifecycleLauncher(this, Lifecycle.State.STARTED, null, this))
        viewLifecycleOwner.lifecycleScope.launch(block = UpdateStateLifecycleLauncher(this, Lifecycle.State.STARTED, null, this))
        viewLifecycleOwner.lifecycleScope.launch(block = RepeatOnLifecycleBlock(this, Lifecycle.State.STARTED, null, this))
        viewLifecycleOwner.lifecycleScope.launch(block = UpdateResultLifecycleLauncher(this, Lifecycle.State.STARTED, null, this))
    }

    fun showProgress(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
