/*
 * A dialog button listener that settles a pending JavaScript dialog result by confirming or
 * cancelling it, according to the action given at construction.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    /**
     * The button index passed to onClick is ignored; only this value decides the outcome.
     */
    public final int action;
    public final JsResult jsResult;

    public JsResultClickListener(JsResult jsResult, int action) {
        this.action = action;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Action 0 confirms the JavaScript dialog; any other value cancels it.
        switch (this.action) {
            case 0:
                // With a null result, a click does nothing in either branch.
                if (this.jsResult != null) {
                    this.jsResult.confirm();
                }
                return;
            default:
                if (this.jsResult != null) {
                    this.jsResult.cancel();
                }
                return;
        }
    }
}
