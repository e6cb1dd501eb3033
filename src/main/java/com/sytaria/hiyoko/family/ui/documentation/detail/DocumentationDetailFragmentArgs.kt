/*
 * Holds the three Long navigation arguments the detail screen needs and rebuilds them from a
 * Bundle. Every key is required and has no default, so a missing key throws
 * IllegalArgumentException instead of yielding a value.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocumentationDetailFragmentArgs(
    val documentationId: Long,
    val kidId: Long,
    val schoolId: Long,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentationDetailFragmentArgs {
            bundle.classLoader = DocumentationDetailFragmentArgs::class.java.classLoader
            // The containsKey check is needed because getLong returns 0 for an absent key, which
            // could not be told apart from a stored 0.
            val documentationId = if (bundle.containsKey("documentationId")) {
                bundle.getLong("documentationId")
            } else {
                throw IllegalArgumentException("Required argument \"documentationId\" is missing and does not have an android:defaultValue")
            }

            val kidId = if (bundle.containsKey("kidId")) {
                bundle.getLong("kidId")
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }

            // The keys are checked in order, so a bundle missing both kidId and schoolId reports
            // kidId first.
            val schoolId = if (bundle.containsKey("schoolId")) {
                bundle.getLong("schoolId")
            } else {
                throw IllegalArgumentException("Required argument \"schoolId\" is missing and does not have an android:defaultValue")
            }

            return DocumentationDetailFragmentArgs(
                documentationId = documentationId,
                kidId = kidId,
                schoolId = schoolId
            )
        }
    }
}
