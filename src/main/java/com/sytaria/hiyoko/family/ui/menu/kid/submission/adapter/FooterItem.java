/*
 * Value object with one flag for the list footer, whether its delete button should be hidden;
 * equality, hashing and text form are all based on that flag alone.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter;

public final class FooterItem {
    public final boolean shouldHideDeleteButton;

    public static final int $stable = 0;

    public FooterItem(boolean shouldHideDeleteButton) {
        this.shouldHideDeleteButton = shouldHideDeleteButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FooterItem)) return false;

        FooterItem footerItem = (FooterItem) o;

        if (shouldHideDeleteButton != footerItem.shouldHideDeleteButton) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Yields 1 when the flag is true and 0 when false, so two items equal by the flag always
        // share a hash.
        return (shouldHideDeleteButton ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FooterItem(shouldHideDeleteButton="
                + shouldHideDeleteButton
                + ")";
    }
}
