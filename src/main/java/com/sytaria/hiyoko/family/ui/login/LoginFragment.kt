/*
 * Sign-in screen that passes the two fields' text changes and the login click to LoginViewModel.
 * While the view is STARTED, collectors show the loading state and each field's error. The sign-in
 * outcome arrives through two LiveData streams of events, one for success and one for errors.
 */
package com.sytaria.hiyoko.family.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.databinding.FragmentLoginBinding
import com.sytaria.hiyoko.family.util.EventObserver
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.launch

/** Sign-in screen: the email and password fields show their errors under them. */
class LoginFragment : LoginFragmentBase() {
    /**
     * Must be set before onViewCreated, which builds a tracker from it right away.
     */
    lateinit var analyticsReporter: AnalyticsReporter
    /**
     * Null before onCreateView and after onDestroyView, so the !! reads are only valid between
     * them.
     */
    var binding: FragmentLoginBinding? = null
    val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The screen is logged on every view creation, for example after returning from the back
        // stack.
        ScreenTracker(analyticsReporter).logScreen("login")
        // One watcher class serves both fields, and the index, 0 or 1, picks the email or the
        // password field.
        binding!!.etLoginEmail.addTextChangedListener(LoginTextWatcher(this, 0))
        binding!!.etLoginPassword.addTextChangedListener(LoginTextWatcher(this, 1))
        // The view model checks the fields first and sends nothing if either is empty.
        binding!!.btnLogin.setOnClickListener { loginViewModel.login() }
        viewLifecycleOwner.lifecycleScope.launch { EmailRepeatOnLifecycle(this@LoginFragment, Lifecycle.State.STARTED, this@LoginFragment) }
        viewLifecycleOwner.lifecycleScope.launch { PasswordRepeatOnLifecycle(this@LoginFragment, Lifecycle.State.STARTED, this@LoginFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.isLoading.collect {
                    // While loading, the button is disabled, so a second sign-in cannot start
                    // before the first one ends.
                    binding!!.progressBar.isVisible = it
                    binding!!.btnLogin.isEnabled = !it
                }
            }
        }
        // Both streams are wrapped in EventObserver, and the index picks the success handler (0)
        // or the error handler (1).
        loginViewModel.loginSucceeded.observe(viewLifecycleOwner, EventObserver(LoginResultLambda(this, 0)))
        loginViewModel.loginErrors.observe(viewLifecycleOwner, EventObserver(LoginResultLambda(this, 1)))
    }
}
