/*
 * Handles clicks for BillingHistoryDetailsFragment. Mode 0 goes back through the host activity,
 * and does nothing if the fragment has no activity. Any other mode toggles the fragment's
 * fieldsVisible flag, asks the fragment to update its fields and swaps the arrow on
 * billingAddress. That path needs the fragment's binding to be non-null.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.sytaria.hiyoko.family.R

class BillingDetailsClickListener(
    private val fragment: BillingHistoryDetailsFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.activity?.onBackPressed()
            else -> {
                val drawable: Drawable?
                if (fragment.fieldsVisible) {
                    drawable = ContextCompat.getDrawable(
                        fragment.binding!!.root.context,
                        R.drawable.ic_arrow_down_24
                    )
                } else {
                    drawable = ContextCompat.getDrawable(
                        fragment.binding!!.root.context,
                        R.drawable.ic_arrow_up_24
                    )
                }
                fragment.fieldsVisible = !fragment.fieldsVisible
                // The flag is flipped first, so the fragment receives the new state.
                fragment.updateFieldVisibility(fragment.fieldsVisible)
                fragment.binding!!.billingAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }
    }
}
