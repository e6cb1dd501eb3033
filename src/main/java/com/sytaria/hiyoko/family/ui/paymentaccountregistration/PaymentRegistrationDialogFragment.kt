/*
 * Shows a web page full screen inside a dialog, with a toolbar that closes it or reloads the page.
 * The URL comes from the navigation arguments, and JavaScript is enabled. The chrome client
 * receives both the WebView and this fragment, and showConfirmDialog answers a JavaScript JsResult
 * with a Material dialog.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.DialogPaymentRegistrationBinding
import com.sytaria.hiyoko.family.ui.agreement.AgreementWebViewClient
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment

/**
 * WEB登録ページで決済口座を登録するためのフラグメント
 *
 */
class PaymentRegistrationDialogFragment : BaseDialogFragment() {

    private val args: PaymentRegistrationDialogFragmentArgs by navArgs()

    private var _binding: DialogPaymentRegistrationBinding? = null
    private val binding get() = this._binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it is done in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_LookmeFamily_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPaymentRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view reference so the WebView isn't kept after the view is destroyed; binding
        // throws if read afterwards.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                dismiss()
            }
            // Any menu item reloads the page; returning true marks the click as handled.
            setOnMenuItemClickListener {
                // 読み込みのリロード
                binding.webview.reload()
                true
            }
        }
        binding.webview.apply {
            webChromeClient = PaymentRegistrationChromeClient(this@apply, this@PaymentRegistrationDialogFragment)
            webViewClient = AgreementWebViewClient(1, this@PaymentRegistrationDialogFragment)
            // The clients are attached before the page is loaded, so they see its first load.
            settings.javaScriptEnabled = true
            loadUrl(args.url)
        }
    }

    fun showConfirmDialog(
        context: Context,
        mMessage: String,
        hasNegativeButton: Boolean,
        result: JsResult,
    ) {
        val dialog = MaterialAlertDialogBuilder(context).apply {
            setMessage(mMessage)
            setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                result.confirm()
            }
            // Closing the dialog without a button, for example with back or an outside tap,
            // cancels the JavaScript result, so the page is not left waiting.
            setOnDismissListener {
                result.cancel()
            }
            // With hasNegativeButton false the dialog offers only OK, as for an alert; with true
            // it also offers cancel, as for a confirm.
            if (hasNegativeButton) {
                setNegativeButton(getString(R.string.action_cancel)) { _, _ ->
                    result.cancel()
                }
            }
        }
        dialog.show()
    }
}
