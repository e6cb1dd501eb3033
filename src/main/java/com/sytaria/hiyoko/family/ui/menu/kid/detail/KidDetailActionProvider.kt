/*
 * Runs one of three detail-screen actions, chosen by caseIndex, each time it is invoked. Index 0
 * builds an analytics tracker from the fragment's reporter. Index 1 starts the image cropper.
 * Every other index logs a growth-record tap and opens growth-record navigation with the kid,
 * school and family ids from the fragment's arguments.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.shared.util.AnalyticsTracker
import androidx.core.content.ContextCompat
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.R

internal class KidDetailActionProvider(private val fragment: KidDetailFragment, private val caseIndex: Int) : () -> Any {
    override operator fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return AnalyticsTracker(fragment.analyticsReporter)
            }
            1 -> {
                // Needs binding to be non-null, so this case only works while the fragment's view
                // exists. The crop is locked to a 1:1 square, shows guidelines and uses a grey
                // background.
                return (fragment.launcher.launch(
                    CropImageContractOptions(
                        null,
                        CropImageOptions(
                            guidelines = CropImageView.Guidelines.ON,
                            aspectRatioX = 1,
                            aspectRatioY = 1,
                            fixAspectRatio = true,
                            backgroundColor =
                                ContextCompat.getColor(
                                    fragment.binding!!.root.context,
                                    R.color.material_grey_850
                                )
                        )
                    )
                ))
            }
            else -> {
                // The event is logged before navigating, so a tap is recorded even if
                // navigateSafely does not move.
                fragment.screenTracker.logEvent("tap_growth_record", mapOf())
                        val args = fragment.args
                        fragment.findNavController().navigateSafely(
                            KidDetailFragmentDirections.actionKidDetailFragmentToGrowthRecordNavigation(
                                args.kidId,
                                args.schoolId,
                                args.familyId
                            )
                        )
                        // Unit is returned so that this branch, like the others, satisfies the Any
                        // return type.
                        return Unit
            }
        }
    }
}
