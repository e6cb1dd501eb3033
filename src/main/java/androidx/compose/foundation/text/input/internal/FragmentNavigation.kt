package androidx.compose.foundation.text.input.internal

import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.ui.base.BaseFragment

/** The logout branches of the merged collector in f.kt leave through the fragment's cancel-and-navigate. */
internal fun BaseFragment.navigate(directions: NavDirections) = cancelWorkAndNavigate(directions)
