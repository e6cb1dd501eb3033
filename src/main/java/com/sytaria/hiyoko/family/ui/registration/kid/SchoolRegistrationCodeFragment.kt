/*
 * Screen where a school registration code is typed and checked while adding a kid. Typed text goes
 * into the code flow and the check button calls saveSchoolData; results come back through
 * RegCodeLifecycleCollector, given Lifecycle.State.STARTED. KidRegistrationDataViewModel is shared
 * with the graph's other screens, and binding exists only between onCreateView and onDestroyView.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import _COROUTINE.NavigationHelper
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentSchoolRegistrationCodeBinding
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.registration.RegistrationFragmentBase
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SchoolRegistrationCodeFragment : RegistrationFragmentBase() {
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter
    internal val viewModel: SchoolRegistrationCodeViewModel by viewModels()
    /**
     * Throws on first access if this fragment is not inside the add_kid_navigation graph.
     */
    internal val kidViewModel: KidRegistrationDataViewModel by hiltNavGraphViewModels(R.id.add_kid_navigation)
    internal var binding: FragmentSchoolRegistrationCodeBinding? = null

    override fun inject(component: FamilyComponentImpl) {
        // The provider's result is cast; any other type fails here with ClassCastException.
        analyticsReporter = component.appComponent.analyticsReporterProvider.get() as AnalyticsReporter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The family is loaded only under MainActivity; under another host nothing here loads it.
        if (activity is MainActivity) {
            val viewModel = kidViewModel

            // Launched in the view model's scope, so the load survives this fragment's
            // destruction, and it runs again each time onCreate runs, including after recreation.
            viewModel.viewModelScope.launch {
                KidRegistrationFamilyLoader(viewModel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSchoolRegistrationCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; any binding!! after this throws
        // NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            ScreenTracker(analyticsReporter).logScreen("menu_kid_add_newkid_code")

            textInputLayout.editText?.addTextChangedListener {
                viewModel.code.value = it.toString()
            }

            btnCheckRegCode.setOnClickListener {
                // Skipped when the fragment has no activity.
                activity?.let { NavigationHelper.hideKeyboard(it, binding!!.root) }
                viewModel.saveSchoolData()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // This scope is cancelled when the view lifecycle is destroyed, before
                // onDestroyView nulls binding.
                RegCodeLifecycleCollector(this@SchoolRegistrationCodeFragment, Lifecycle.State.STARTED, this@SchoolRegistrationCodeFragment)()
            }
        }
    }

    // Shows the progress bar while loading and the input group otherwise
    fun setLoading(isLoading: Boolean) {
        // Calling this when no view exists throws NullPointerException.
        binding!!.progressBar.isVisible = isLoading
        binding!!.group.isVisible = !isLoading
    }
}
