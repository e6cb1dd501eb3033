/*
 * Relays a fragment result received by the communication book fragment down to that fragment's
 * child fragment manager, so listeners registered by its child fragments receive it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import android.os.Bundle

// Passes each received result on under the same request key.
class FragmentResultListener(private val fragment: CommBookFragment, private val kind: Int) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Every value of kind, including those outside 0 to 5, reaches the same setFragmentResult
        // call, so kind does not change the outcome; the request key and bundle pass through
        // unchanged.
        when (kind) {
            0 -> {
                fragment.childFragmentManager.setFragmentResult(requestKey, bundle)
            }

            1 -> {
                fragment.childFragmentManager.setFragmentResult(requestKey, bundle)
            }

            2 -> {
                fragment.childFragmentManager.setFragmentResult(requestKey, bundle)
            }

            3 -> {
                fragment.childFragmentManager.setFragmentResult(requestKey, bundle)
            }

            4 -> {
                fragment.childFragmentManager.setFragmentResult(requestKey, bundle)
            }

            5 -> {
                fragment.childFragmentManager.setFragmentResult(requestKey, bundle)
            }

            else -> {
                fragment.childFragmentManager.setFragmentResult(requestKey, bundle)
            }
        }
    }
}
