/*
 * Screen for a kid's first name and birthday, with the family name filled in and locked. Text
 * edits go into the screen's own view model. Tapping next copies the name and birthday into the
 * view model shared across the add-kid graph and then moves on. The view binding lives only from
 * onCreateView to onDestroyView. For that reason the collectors run only while the view lifecycle
 * is started.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidInfoInputBinding
import com.sytaria.hiyoko.family.ui.registration.RegistrationFragmentBase
import com.sytaria.hiyoko.family.ui.registration.kid.KidRegistrationDataViewModel
import com.sytaria.hiyoko.family.util.BirthdayTextWatcher
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsReporterImpl

import javax.inject.Inject

import kotlinx.coroutines.launch

class KidInfoInputFragment : RegistrationFragmentBase() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Non-null only between onCreateView and onDestroyView; the collectors read it with !!, so
     * they must not run outside that window.
     */
    var binding: FragmentKidInfoInputBinding? = null

    /**
     * Takes the reporter from the component's provider instead of relying on field injection.
     */
    override fun inject(component: FamilyComponentImpl) {
        analyticsReporter = component.appComponent.analyticsReporterProvider.get() as AnalyticsReporter
    }

    private val viewModelDelegate =
        viewModels<KidInfoInputViewModel>()
    /**
     * The JvmName keeps this getter's JVM signature from clashing with the explicit getViewModel
     * function below.
     */
    @get:JvmName("getViewModelValue")
    val viewModel: KidInfoInputViewModel by viewModelDelegate
    /** The call form the screen's collectors use. */
    fun getViewModel() = viewModel

    /**
     * Scoped to the add_kid_navigation graph, so values written here are still there on later
     * screens of that graph.
     */
    val registrationViewModelDelegate = hiltNavGraphViewModels<KidRegistrationDataViewModel>(R.id.add_kid_navigation)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentKidInfoInputBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so that the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            // Every edit of the first name replaces firstNameState with the full current text.
            firstNameInputLayout.editText?.addTextChangedListener { editable: Editable? ->
                viewModel.firstNameState.value = editable.toString()
            }
            birthdayInputLayout.editText?.addTextChangedListener(birthdayWatcher)
            btnNext.setOnClickListener {
                // Slashes in the birthday become hyphens, e.g. "2020/04/01" is stored as
                // "2020-04-01".
                registrationViewModelDelegate.value.kidName.value = viewModel.firstNameState.value
                registrationViewModelDelegate.value.birthday.value = viewModel.birthdayState.value.replace("/", "-")

                val navController = findNavController()
                val action = KidInfoInputFragmentDirections
                    .actionToKidClassSelectionFragment()
                // 現在の画面からアクションが辿れ、かつ遷移先にまだいない場合のみ遷移する
                val navAction = navController.currentDestination?.getAction(action.actionId)
                    ?: navController.graph.getAction(action.actionId)
                if (navAction != null && navController.currentDestination?.id != navAction.destinationId) {
                    navController.navigate(action.actionId, action.arguments, null)
                }
            }
            // viewLifecycleOwner が STARTED の間だけコレクターを動かします。
            viewLifecycleOwner.lifecycleScope.launch {
                // The fragment serves as both the lifecycle owner and the screen the collectors
                // update.
                repeatOnStartedCollector(
                    this@KidInfoInputFragment,
                    Lifecycle.State.STARTED,
                    this@KidInfoInputFragment
                )
            }

            // The family name cannot be edited by the user; its text comes only from the family
            // flow.
            etKidFamilyName.isFocusable = false
            etKidFamilyName.isClickable = false
            tilKidFamilyName.endIconMode = TextInputLayout.END_ICON_NONE
        }
        // The reporter is cast to its implementation only to get a context for Firebase, and the
        // view event is logged with an empty bundle.
        val firebaseAnalytics = FirebaseAnalytics.getInstance((analyticsReporter as AnalyticsReporterImpl).context)
        val bundle = Bundle()
        firebaseAnalytics.logEvent("menu_kid_add_newkid_name_birthday", bundle)
    }

    /**
     * 生年月日入力欄に設定する BirthdayTextWatcher のインスタンスです。
     */
    val birthdayWatcher =
        BirthdayTextWatcher { currentFormattedText ->
            // Watcher内でテキスト変更が検出されたら、ViewModelのbirthdayStateが更新される
            viewModel.birthdayState.value = currentFormattedText
        }
}
