/*
 * Maps each kid memory status to its display resources: a title string, a background drawable, a
 * text color attribute and an optional message string.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission;

import com.sytaria.hiyoko.family.R;

public enum KidMemoryStatus {
    NONE(
        R.string.status_memory_none,
        R.drawable.drawable_rectangle_color_primary,
        com.google.android.material.R.attr.colorOnPrimary,
        null
    ),
    DRAFT(
        R.string.status_memory_draft,
        R.drawable.drawable_rectangle_outline,
        com.google.android.material.R.attr.colorPrimary,
        null
    ),
    PENDING(
        R.string.status_memory_pending,
        R.drawable.drawable_rectangle_outline_secondary_variant,
        com.google.android.material.R.attr.colorSecondaryVariant,
        R.string.message_memory_pending
    ),
    CONFIRMED(
        null,
        R.drawable.drawable_rectangle_color_primary,
        com.google.android.material.R.attr.colorOnPrimary,
        R.string.message_memory_confirmed
    );

    /**
     * Boxed so a status can lack a title; CONFIRMED has none, so callers must check for null
     * before using it.
     */
    public final Integer titleResId;
    public final Integer iconResId;
    /**
     * Holds a Material theme attribute id, not a color resource, so it has to be resolved against
     * the current theme.
     */
    public final Integer colorResId;
    /**
     * Null for NONE and DRAFT; only PENDING and CONFIRMED carry a message.
     */
    public final Integer messageResId;

    KidMemoryStatus(
        Integer titleResId,
        Integer iconResId,
        Integer colorResId,
        Integer messageResId
    ) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.colorResId = colorResId;
        this.messageResId = messageResId;
    }
}
