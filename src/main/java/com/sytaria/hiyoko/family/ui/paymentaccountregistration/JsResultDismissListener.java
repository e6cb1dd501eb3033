/*
 * Cancels the pending JavaScript dialog result whenever the dialog is dismissed; a null result is
 * skipped.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultDismissListener implements DialogInterface.OnDismissListener {
    public final JsResult jsResult;

    public JsResultDismissListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.jsResult != null) {
            this.jsResult.cancel();
        }

    }
}
