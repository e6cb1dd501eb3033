/*
 * Fills the pickup person and pickup time rows of the submitted presence screen from the pickup
 * detail, the person list and the settings, and sets each row's click handler. Both rows show
 * their required marker from the same pickupDetailRequired flag.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.DateRangeClickHandler
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import java.time.format.DateTimeFormatter

internal suspend fun SubmittedPresenceCombookFragment.renderPickupUi(
    values: Triple<
            PickUpDetail?,
            List<UserPickUpperIdWithRelationShip>,
            PresenceCombookSettings,
        >,
) {
    val (pickUpDetail, pickupperIds, presenceSettings) = values
    val isRequired = presenceSettings.pickupDetailRequired
    val ctx = binding.root.context
    // The resolver returns a display string together with a relationship that may be null.
    val (pickUperStr, relationShip) =
        PickUpperResolver.resolvePickUpper(pickupperIds, ctx, pickUpDetail)
    binding.includedPickupper.tvRequired.isVisible = isRequired
    // With a relationship, pickuper_name combines the name with the relationship's label, and
    // without one the name string is shown alone.
    binding.includedPickupper.tvValue.text =
        relationShip?.let {
            getString(
                R.string.pickuper_name,
                pickUperStr,
                getString(it.labelResId),
            )
        } ?: pickUperStr
    // The click handler gets the same person list that produced the shown value.
    binding.includedPickupper.root.setOnClickListener(
        DateRangeClickHandler(this, binding.includedPickupper, pickupperIds, 2),
    )
    binding.includedPickupTime.tvRequired.isVisible = isRequired
    // With no pickup detail or no pickup time the text becomes null, which empties the field, and
    // otherwise the time is formatted with the time_format_HHmm resource pattern.
    binding.includedPickupTime.tvValue.text =
        pickUpDetail?.pickupTime?.format(
            DateTimeFormatter.ofPattern(getString(R.string.time_format_HHmm)),
        )
    // The pickup detail is passed on even when it is null.
    binding.includedPickupTime.root.setOnClickListener(
        PickupTimeClickListener(
            this,
            17,
            pickUpDetail,
        ),
    )
}
