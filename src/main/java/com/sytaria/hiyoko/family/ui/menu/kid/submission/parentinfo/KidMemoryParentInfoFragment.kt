/*
 * Shows the form for one parent as a single RecyclerView whose ConcatAdapter joins nine section
 * adapters in a fixed order, from the account-copy dropdown down to the footer buttons. Text edits
 * reach the view model through per-section input handlers, dropdown picks go through
 * ParentInfoCallbacks, and taps go through ParentInfoClickHandler instances told apart by a number
 * from 0 to 4. The adapters and callbacks are built together with the fragment, while the view
 * binding lives only from onCreateView to onDestroyView. onViewCreated wires the toolbar, the
 * adapter chain and the delete-confirmation result, then starts the collectors on the view
 * lifecycle scope, so they stop when the view is destroyed and start again with a new view.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidMemoryParentInfoBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.DropdownOutlinedAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.EditTextOutlinedAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.FooterAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.MemoryInputSectionAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidMemoryDataUpdateIdSharedViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import kotlinx.coroutines.launch

/** Form for one parent (family member) of a kid-data submission; args.position -1 adds one. */
class KidMemoryParentInfoFragment : ParentInfoInjectableFragment() {
    /**
     * lateinit: reading either of these before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsReporter: AnalyticsReporter
    lateinit var parentInfoViewModelFactory: ParentInfoViewModelFactory
    val args: KidMemoryParentInfoFragmentArgs by navArgs()
    /**
     * Renaming the getter for the JVM frees the name getParentInfoViewModel for the explicit
     * function below; without it the two signatures would clash. The view model itself is created
     * lazily on first access and is scoped to this fragment.
     */
    @get:JvmName("parentInfoViewModelOf")
    val parentInfoViewModel: KidMemoryParentInfoViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this))
    /**
     * Returns the same lazily created instance as the property.
     */
    fun getParentInfoViewModel() = parentInfoViewModel
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * AccountViewModel gets this same instance.
     */
    val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * These three are scoped to the submission_kid_data_navigation graph, so every screen in that
     * graph shares them, and they can be read only while that graph is on the NavController's back
     * stack.
     */
    val kidDataUpdateDetailsSharedViewModel: KidDataUpdateDetailsSharedViewModel by navGraphViewModels(R.id.submission_kid_data_navigation)
    val kidFamilyProfileSettingsSharedViewModel: KidFamilyProfileSettingsSharedViewModel by navGraphViewModels(R.id.submission_kid_data_navigation)
    val kidMemoryDataUpdateIdSharedViewModel: KidMemoryDataUpdateIdSharedViewModel by navGraphViewModels(R.id.submission_kid_data_navigation)
    /**
     * Both aliases return the same instance as parentInfoViewModel.
     */
    val kidMemoryParentInfoViewModel get() = parentInfoViewModel
    val viewModel get() = parentInfoViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException through the !!.
     */
    private var _binding: FragmentKidMemoryParentInfoBinding? = null
    val binding get() = _binding!!

    /**
     * Must be declared before the adapters, because property initializers run in order and the
     * adapters below read its members; declared later, it would still be null when they read it.
     */
    private val callbacks = ParentInfoCallbacks(this)
    /**
     * Builds a new ParentInfoClickHandler of kind 0 on every call and applies it to the given
     * view; every adapter below receives this same lambda.
     */
    private val hideKeyboard: (View) -> Unit = { ParentInfoClickHandler(this, 0)(it) }
    /**
     * The adapters are created with the fragment, not with its view, so the same instances are
     * attached again when the view is recreated.
     */
    val accountCopyAdapter = DropdownOutlinedAdapter(callbacks.onFamilyMemberSelected, hideKeyboard)
    val parentNameAdapter = EditTextOutlinedAdapter(row(NameInputChangeHandler(this)), {}, hideKeyboard)
    val relationShipAdapter = DropdownOutlinedAdapter(callbacks.onRelationshipSelected, hideKeyboard)
    val parentContactsAdapter = EditTextOutlinedAdapter(row(ContactInputChangeHandler(this)), {}, hideKeyboard)
    val addressCopyAdapter = DropdownOutlinedAdapter(callbacks.onAddressSelected, hideKeyboard)
    /**
     * The lambda reads addressState when it is clicked, not when it is built, so it passes the
     * current postal code, or null while there is no address state.
     */
    val addressAdapter = EditTextOutlinedAdapter(row(AddressInputChangeHandler(this)), { ParentInfoClickHandler(this, 3)(parentInfoViewModel.addressState.value?.postalCode) }, hideKeyboard)
    /**
     * The section header only receives the shared hideKeyboard lambda.
     */
    val workplaceSectionAdapter = MemoryInputSectionAdapter(hideKeyboard)
    /**
     * Same pattern as the address row: kind 4, with the workplace state's postal code read at
     * click time.
     */
    val workplaceInfoAdapter = EditTextOutlinedAdapter(row(WorkplaceInputHandler(this)), { ParentInfoClickHandler(this, 4)(parentInfoViewModel.workplaceState.value?.postalCode) }, hideKeyboard)
    /**
     * The footer's two actions map to kinds 1 and 2, each given whatever argument the adapter
     * passes.
     */
    val footerAdapter = FooterAdapter({ ParentInfoClickHandler(this, 1)(it) }, { ParentInfoClickHandler(this, 2)(it) }, hideKeyboard)

    /** The adapters report a row's position as Int?; a missing one (-1) makes the handler throw. */
    private fun row(handler: (String, Int) -> Unit): (String, Int?) -> Unit = { text, position -> handler(text, position ?: -1) }

    /**
     * attachToParent is false because the fragment manager attaches the returned root view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentKidMemoryParentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing the binding after super releases the view hierarchy, while the adapters, which are
     * fields, remain for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Lets callers that hold only the fragment reach the same view model instance.
     */
    companion object {
        fun getParentInfoViewModel(fragment: KidMemoryParentInfoFragment) = fragment.parentInfoViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back arrow pops this screen off the navigation back stack.
        binding.toolbar.setNavigationOnClickListener { androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack() }
        // The order of the arguments is the order of the sections on screen; reordering them moves
        // the sections.
        binding.recyclerView.adapter = ConcatAdapter(
            accountCopyAdapter, parentNameAdapter, relationShipAdapter, parentContactsAdapter, addressCopyAdapter,
            addressAdapter, workplaceSectionAdapter, workplaceInfoAdapter, footerAdapter,
        )
        // Registered again for every new view; a listener for the same key replaces the earlier
        // one, and ParentInfoCallbacks handles the delete confirmation.
        setFragmentResultListener("REQUEST_KEY_SUBMISSION_KID_DATA_DELETE", callbacks.onFragmentResult)
        // One lifecycle state, handed to every collector below.
        val state = Lifecycle.State.STARTED
        // This scope is cancelled when the view is destroyed, which ends all the coroutines
        // launched below.
        val scope = viewLifecycleOwner.lifecycleScope
        // Each collector runs in its own coroutine, so one that suspends for a long time cannot
        // hold up the next.
        scope.launch { AccountCopyLauncher(this@KidMemoryParentInfoFragment, state, this@KidMemoryParentInfoFragment).collect() }
        scope.launch { ValidationStateLauncher(this@KidMemoryParentInfoFragment, state, this@KidMemoryParentInfoFragment).collect() }
        scope.launch { observeFragmentLifecycle2(state, this@KidMemoryParentInfoFragment) }
        scope.launch { collectOnStart(state, this@KidMemoryParentInfoFragment) }
        scope.launch { collectLifecycleState(state, this@KidMemoryParentInfoFragment) }
        scope.launch { observeLifecycleState(state, this@KidMemoryParentInfoFragment) }
        scope.launch { ObserveParentInfoFragmentState(this@KidMemoryParentInfoFragment, state, this@KidMemoryParentInfoFragment)() }
        scope.launch { ObserveFragmentLifecycle(this@KidMemoryParentInfoFragment, state, this@KidMemoryParentInfoFragment) }
        scope.launch { RepeatOnLifecycleParentInfoBlock(this@KidMemoryParentInfoFragment, state, this@KidMemoryParentInfoFragment)() }
        scope.launch { startModelFlowCollector(this@KidMemoryParentInfoFragment, state, this@KidMemoryParentInfoFragment) }
        scope.launch { startSecondFlowCollector(this@KidMemoryParentInfoFragment, state, this@KidMemoryParentInfoFragment) }
        scope.launch { startUiStateCollector(this@KidMemoryParentInfoFragment, state, this@KidMemoryParentInfoFragment) }
    }
}
