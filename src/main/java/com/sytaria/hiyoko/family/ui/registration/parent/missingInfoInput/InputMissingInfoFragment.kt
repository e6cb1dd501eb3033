/*
 * Wires the set-up form. Focus listeners sit on the first name, last name and phone number fields,
 * click listeners on logout and save, and the list adapter's relationship picks come back through
 * onRelationshipSelected. Seven coroutines are launched on the view's lifecycle scope with STARTED
 * as their state, and errors from the set-up view model are observed as events. Both view models
 * are activity-scoped, so other fragments of the same activity share them.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.databinding.FragmentInputMissingInfoBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.registration.RegistrationFragmentBase
import com.sytaria.hiyoko.family.ui.registration.parent.InitialCurrentUserViewModel
import com.sytaria.hiyoko.family.util.EventObserver
import kotlinx.coroutines.launch

/**
 * First screen of the user set-up: the name, phone number and relationship in each family that
 * the account still lacks. Each field reaches the view model when it loses focus.
 */
class InputMissingInfoFragment : RegistrationFragmentBase() {
    lateinit var binding: FragmentInputMissingInfoBinding
    val accountViewModel = activityViewModels<AccountViewModel>()
    /**
     * The JvmName keeps the property getter apart from getInitialUserViewModel below; otherwise
     * the two would clash on the JVM.
     */
    @get:JvmName("getInitialUserViewModelValue")
    val initialUserViewModel: InitialCurrentUserViewModel by activityViewModels()
    /** The call form the screen's collectors use. */
    fun getInitialUserViewModel() = initialUserViewModel
    /**
     * Set in onViewCreated, so each new view gets a new adapter.
     */
    lateinit var userAndRelationshipAdapter: UserAndRelationshipListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInputMissingInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with the view lifecycle owner, so the back handler is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressed = BackPressedLambda.instance)
        userAndRelationshipAdapter = UserAndRelationshipListAdapter(::onRelationshipSelected)
        binding!!.rvUserAndRelationship.adapter = userAndRelationshipAdapter
        // One listener type serves all three fields, told apart only by the index passed here.
        binding!!.tilFirstName.editText?.onFocusChangeListener = MissingInfoFocusListener(this, 0)
        binding!!.tilLastName.editText?.onFocusChangeListener = MissingInfoFocusListener(this, 1)
        binding!!.tilPhoneNum.editText?.onFocusChangeListener = MissingInfoFocusListener(this, 2)
        binding!!.btnLogout.setOnClickListener(MissingInfoClickListener(this, 0))
        binding!!.btnSaveInitialData.setOnClickListener(MissingInfoClickListener(this, 1))
        val self = this
        val state = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch { FirstNameLifecycleStarter(self, state, self) }
        viewLifecycleOwner.lifecycleScope.launch { LastNameLifecycleStarter(self, state, self) }
        viewLifecycleOwner.lifecycleScope.launch { PhoneCollectorLifecycleCoroutine(self, state, self) }
        viewLifecycleOwner.lifecycleScope.launch { StatusCollectorLifecycleCoroutine(self, state, self) }
        viewLifecycleOwner.lifecycleScope.launch { UserCollectorLifecycleCoroutine(self, state, self) }
        viewLifecycleOwner.lifecycleScope.launch { LogoutStateLifecycleCoroutine(self, state, self) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                // The collector with index 1 gets each new list of triples from the relationships
                // state.
                initialUserViewModel.relationshipsState.collect(InputMissingInfoCollector(self, 1))
            }
        }
        // Observed with the view lifecycle owner, so no error reaches a destroyed view.
        initialUserViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { handleError(context, binding!!.container, it) })
    }

    fun showLoading(isLoading: Boolean) {
        binding!!.progressBar.isVisible = isLoading
    }

    /** The picked relationship replaces the entry of its family. */
    fun onRelationshipSelected(item: Any?) {
        // The item must be a Triple, and matching is by its first element, the family: with
        // families A and B listed, a pick for B replaces only B's entry and A's stays as it was.
        val selected = item as Triple<*, *, *>
        // A new list is assigned so the state flow sees a changed value and emits it to the
        // collector above.
        initialUserViewModel.relationshipsState.value = initialUserViewModel.relationshipsState.value.map {
            if (it.first == selected.first) {
                @Suppress("UNCHECKED_CAST")
                selected as Triple<com.sytaria.hiyoko.shared.domain.family.Family, com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail, Boolean>
            } else {
                it
            }
        }
    }
}
