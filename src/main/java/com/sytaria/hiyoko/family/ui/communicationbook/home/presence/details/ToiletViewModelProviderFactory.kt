/*
 * Adapts the toilet dialog view model factory to ViewModelProvider.Factory, passing the time and
 * condition captured at construction on every create call.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ui.vo.combook.ToiletCondition
import java.time.LocalTime

class ToiletViewModelProviderFactory(
    private val factory: ToiletDialogViewModelFactory,
    private val time: LocalTime,
    private val condition: ToiletCondition
) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is ignored and the result is cast to T without a check, so the
     * caller must ask for the class that create actually returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(time, condition) as T
    }
}
