/*
 * Empty dialog-fragment base with no behavior beyond the library DialogFragment.
 */
package com.sytaria.hiyoko.family.ui.base;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public static final int $stable = 0;
}
