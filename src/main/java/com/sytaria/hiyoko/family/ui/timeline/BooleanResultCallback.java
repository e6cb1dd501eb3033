/*
 * Shared activity-result callback for Boolean results that unboxes the value and otherwise ignores
 * it; a null result would throw on unboxing.
 */
package com.sytaria.hiyoko.family.ui.timeline;

public final class BooleanResultCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
    public static final BooleanResultCallback INSTANCE = new BooleanResultCallback();

    @Override
    public final void onActivityResult(Boolean obj) {
        ((Boolean) obj).booleanValue();
    }
}
