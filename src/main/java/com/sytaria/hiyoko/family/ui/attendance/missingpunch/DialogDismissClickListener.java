/*
 * Dialog button listener whose behavior is chosen by the int type given at construction: type 0
 * leaves the dialog open, and every other type dismisses it.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogDismissClickListener(int type) {
        super();
        this.type = type;
    }

    private void click(DialogInterface dialog, int which) {
        // Example: type 1 and type 7 both reach dialog.dismiss(); the button index in which is
        // ignored.
        switch (this.type) {
            case 0:
                // Type 0 leaves the dialog open.
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.click(dialog, which);
    }
}
