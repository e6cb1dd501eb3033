/*
 * Stores the toilet condition chosen from a list into the dialog's view model by mapping the
 * clicked position to the enum constant at that index.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.view.View
import android.widget.AdapterView
import com.sytaria.hiyoko.family.ui.vo.combook.ToiletCondition

class ToiletConditionItemClickListener(
    private val fragment: ToiletDialogFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions must follow ToiletCondition's declaration order; a position past the last
        // constant throws ArrayIndexOutOfBoundsException.
        fragment.viewModel.condition = ToiletCondition.values()[position]
    }
}
