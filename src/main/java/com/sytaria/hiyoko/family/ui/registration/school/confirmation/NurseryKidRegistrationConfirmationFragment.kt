/*
 * Shows the confirmation screen for adding a kid to a nursery: a list built from five item
 * adapters, a back action and a register button. The values to register come from a data view
 * model shared across the add-school navigation graph. The screen's own view model runs the
 * registration and publishes UI state. Several collectors and launchers are started from
 * onViewCreated; each receives this fragment and the STARTED state and runs in the view's
 * lifecycle scope.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidRegistrationConfirmationBinding
import com.sytaria.hiyoko.family.ui.common.adapter.ItemAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.registration.school.NurseryKidRegistrationDataViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 入所登録の確認画面の実装です。
@AndroidEntryPoint
class NurseryKidRegistrationConfirmationFragment : NurseryKidRegistrationConfirmationHiltFragment() {
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    private var _binding: FragmentKidRegistrationConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    val binding get() = _binding!!

    lateinit var familyAdapter: ItemAdapter
    lateinit var kidNameAdapter: ItemAdapter
    lateinit var birthdayAdapter: ItemAdapter
    lateinit var schoolAdapter: ItemAdapter
    lateinit var classroomAdapter: ItemAdapter
    lateinit var concatAdapter: ConcatAdapter

    val accountViewModel: AccountViewModel by activityViewModels()

    // 自分自身のViewModelです。
    val confirmationViewModel: NurseryKidRegistrationConfirmationViewModel by viewModels()

    // 選択された保育所・クラスをViewModelから取得するためのデリゲートです。
    val dataViewModel: NurseryKidRegistrationDataViewModel by hiltNavGraphViewModels(R.id.add_school_navigation)

    /**
     * Built on first use, which happens in onViewCreated, after Hilt has filled analyticsReporter
     * during attach.
     */
    private val analyticsTracker: AnalyticsTracker by lazy { AnalyticsTracker(analyticsReporter) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentKidRegistrationConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // object itself stays alive, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click type 0 selects the back action in ConfirmationClickListener, and type 1 below
        // selects registration.
        binding.toolbar.setNavigationOnClickListener(ConfirmationClickListener(this, 0))
        familyAdapter = ItemAdapter()
        kidNameAdapter = ItemAdapter()
        birthdayAdapter = ItemAdapter()
        schoolAdapter = ItemAdapter()
        classroomAdapter = ItemAdapter()
        // The sections appear in the list in this order: family, kid name, birthday, school,
        // classroom.
        concatAdapter = ConcatAdapter(familyAdapter, kidNameAdapter, birthdayAdapter, schoolAdapter, classroomAdapter)
        binding.recyclerView.adapter = concatAdapter
        binding.btnRegister.setOnClickListener(ConfirmationClickListener(this, 1))
        analyticsTracker.trackScreen("menu_kid_add-kid-confirm")

        // The state collector writes to the binding, so collection is cancelled when the view
        // drops below STARTED and starts again on the next start.
        repeatOnStarted { launch { confirmationViewModel.uiState.collect(AddKidStateCollector(this@NurseryKidRegistrationConfirmationFragment)) } }
        repeatOnStarted { launch { DobCollector(this@NurseryKidRegistrationConfirmationFragment)() } }
        val self = this@NurseryKidRegistrationConfirmationFragment
        // Each helper gets the fragment in two parameters plus STARTED, and all are cancelled with
        // the view's lifecycle scope when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { FamilyLifecycleLauncher(self, Lifecycle.State.STARTED, self)() }
        viewLifecycleOwner.lifecycleScope.launch { ConfirmationStartedCollector(self, Lifecycle.State.STARTED, self)() }
        viewLifecycleOwner.lifecycleScope.launch { EffectStartedCollector(self, Lifecycle.State.STARTED, self)() }
        viewLifecycleOwner.lifecycleScope.launch { ClassroomLifecycleLauncher(self, Lifecycle.State.STARTED, self)() }
        viewLifecycleOwner.lifecycleScope.launch { KidSavedLifecycleLauncher(self, Lifecycle.State.STARTED, self)() }
        viewLifecycleOwner.lifecycleScope.launch { AccountStateStarter(self, Lifecycle.State.STARTED, self)() }
    }

    // ビューのライフサイクルがSTARTED以上の間だけブロックを実行します。
    private inline fun repeatOnStarted(crossinline block: suspend CoroutineScope.() -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
        }
    }

    fun onBackButtonClicked() {
        val navController = findNavController()
        val directions = NurseryKidRegistrationConfirmationFragmentDirections.actionToNurserySchoolRegistrationCodeFragment()
        // The action is looked up on the current destination first and then on the whole graph, so
        // a graph-level action is also found.
        val action = navController.currentDestination?.getAction(directions.actionId)
            ?: navController.graph.getAction(directions.actionId)
        // 遷移先が現在の画面と同じ場合は二重遷移を避けるため何もしません。
        if (action != null && navController.currentDestination?.id != action.destinationId) {
            // Navigates with no extra navigation options and passes the arguments from the
            // generated directions.
            navController.navigate(directions.actionId, directions.arguments, null)
        }
    }

    fun onRegistrationClicked() {
        val viewModel = confirmationViewModel
        // If any of the five values is still null, the click silently does nothing and no error is
        // shown.
        val family = dataViewModel.family.value ?: return
        val kidId = dataViewModel.kidId.value ?: return
        val birthday = dataViewModel.birthday.value ?: return
        val registrationCode = dataViewModel.registrationCode.value ?: return
        val classroom = dataViewModel.classroom.value ?: return
        // This runs in the view model's scope rather than the view's, so the request keeps running
        // even if the view is destroyed before it finishes.
        viewModel.viewModelScope.launch {
            viewModel.createNurseryKid(family.familyId, kidId, birthday, registrationCode, classroom.classroomId)
        }
    }

}
