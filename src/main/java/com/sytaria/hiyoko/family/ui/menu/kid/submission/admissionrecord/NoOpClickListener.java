/*
 * Click listener whose onClick does nothing when a view is tapped.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
