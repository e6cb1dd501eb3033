/*
 * Shows the user's current relationship in a drop-down, lets them pick any entry of Relationship,
 * and sends the change through the view model when the change button is pressed. The starting
 * value comes from the "relationshipWithKids" argument, which the factory hands to the view model.
 * Three collectors run while the view is at least STARTED, and the screen view is logged each time
 * a view is created. Progress is shown through setLoading, and a successful logout in the shared
 * account view model leads to the launcher.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentUpdateUserRelationshipWithKidBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Changes the signed-in user's relationship to the kids (father, mother, ...). */
class UpdateUserRelationshipWithKidFragment : UpdateUserRelationshipWithKidFragmentBase() {
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    @Inject
    lateinit var relationshipViewModelFactory: RelationshipViewModelFactory

    /**
     * The argument is read only when the view model is first needed. A missing bundle throws from
     * requireArguments, and a missing or differently typed value fails the cast.
     */
    val relationshipViewModel: UpdateUserRelationshipWithKidViewModel by viewModels {
        ViewModelFactory(relationshipViewModelFactory, requireArguments().getSerializable("relationshipWithKids") as Relationship)
    }
    val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime;
     * onViewCreated requires it to be set.
     */
    var binding: FragmentUpdateUserRelationshipWithKidBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_update_user_relationship_with_kid, container, false)
            .apply { binding = FragmentUpdateUserRelationshipWithKidBinding.bind(this) }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val relationships = Relationship.entries
        with(requireNotNull(binding)) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            tvRelationship.setText(getString(relationshipViewModel.selectedRelationship.value.labelResId))
            tvRelationship.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, relationships.map { getString(it.labelResId) }))
            // The drop-down lists labels in the order of Relationship.entries, so the clicked
            // position maps back to the same entry; for example, position 1 selects entries[1].
            tvRelationship.setOnItemClickListener { _, _, position, _ -> relationshipViewModel.selectedRelationship.value = relationships[position] }
            // Only starts the request; the outcome arrives through the collectors launched below.
            btnChange.setOnClickListener { relationshipViewModel.update() }
        }
        val started = Lifecycle.State.STARTED
        // The collectors live in the view lifecycle scope, so they end with the view and start
        // again with a new one.
        with(viewLifecycleOwner.lifecycleScope) {
            launch { repeatOnStartFirstCollector(this@UpdateUserRelationshipWithKidFragment, started, this@UpdateUserRelationshipWithKidFragment) }
            launch { repeatOnStartSecondCollector(this@UpdateUserRelationshipWithKidFragment, started, this@UpdateUserRelationshipWithKidFragment) }
            launch { repeatOnStartThirdCollector(this@UpdateUserRelationshipWithKidFragment, started, this@UpdateUserRelationshipWithKidFragment) }
        }
        ScreenTracker(analyticsReporter).logScreen("menu_account_setting_edit_relationship")
    }

    companion object {
        @JvmStatic
        fun setLoading(fragment: UpdateUserRelationshipWithKidFragment, show: Boolean) {
            // Does nothing once the view is gone, because binding is then null.
            fragment.binding?.progressBar?.isVisible = show
        }
    }
}

internal fun setProgressVisible(fragment: UpdateUserRelationshipWithKidFragment, visible: Boolean) =
    UpdateUserRelationshipWithKidFragment.setLoading(fragment, visible)

/** Leaves for the launcher once the account is logged out. */
internal suspend fun accountFlowCollector(fragment: UpdateUserRelationshipWithKidFragment) {
    fragment.accountViewModel.logoutUiStateFlow.collect {
        // Only Success acts here; Loading and any other state are ignored.
        if (it is LogoutUiState.LogoutResult.Success) fragment.cancelWorkAndNavigate(LauncherNavigationFactory.toLauncherActivity())
    }
}
