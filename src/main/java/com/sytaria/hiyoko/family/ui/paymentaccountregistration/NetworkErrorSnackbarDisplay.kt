/*
 * Shows a snackbar on the binding's container with the message of the first error only, using the
 * container's context to build the text.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import com.sytaria.hiyoko.family.ui.base.UnitAction
import com.sytaria.hiyoko.family.util.NetworkErrorUtils.toErrorMessage
import com.sytaria.hiyoko.shared.domain.error.AppError

class NetworkErrorSnackbarDisplay(
    private val fragment: PaymentAccountRegisterFragment,
) {

    suspend operator fun invoke(errors: List<AppError>) {
        // An empty list shows nothing, and the binding must be non-null here or !! throws.
        if (errors.isNotEmpty()) {
            with(fragment.binding!!) {
                fragment.showSnackBar(
                    view = container,
                    message = errors.first().toErrorMessage(
                        context = container.context
                    ),
                    action = UnitAction.NOOP_SECOND,
                    actionStr = null
                )
            }
        }
    }
}
