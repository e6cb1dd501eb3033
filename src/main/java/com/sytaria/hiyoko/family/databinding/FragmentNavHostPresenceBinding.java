/*
 * Holds one public, non-final reference to a FragmentContainerView.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentNavHostPresenceBinding {
    public FragmentContainerView presenceCombookNavHost;

}
