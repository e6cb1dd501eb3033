package com.sytaria.hiyoko.family.ui.communicationbook

import android.os.Bundle

// Passes each received result on under the same request key.
class FragmentResultListener(private val fragment: CommBookFragment, private val kind: Int) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Every kind, including unknown values, takes the same path, so kind does not change the
        // outcome.
        when (kind) {
            0 -> {
                fragment.o().X(requestKey, bundle)
            }

            1 -> {
                fragment.o().X(requestKey, bundle)
            }

            2 -> {
                fragment.o().X(requestKey, bundle)
            }

            3 -> {
                fragment.o().X(requestKey, bundle)
            }

            4 -> {
                fragment.o().X(requestKey, bundle)
            }

            5 -> {
                fragment.o().X(requestKey, bundle)
            }

            else -> {
                fragment.o().X(requestKey, bundle)
            }
        }
    }
}
