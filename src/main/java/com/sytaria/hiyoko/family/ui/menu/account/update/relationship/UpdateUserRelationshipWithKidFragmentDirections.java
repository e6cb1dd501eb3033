/*
 * Declares no navigation actions for the relationship update screen, only a $stable constant of 0
 * and an empty Companion instance.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship;

public final class UpdateUserRelationshipWithKidFragmentDirections
{
    public static final int $stable = 0;
    public static final UpdateUserRelationshipWithKidFragmentDirectionsCompanion Companion = new UpdateUserRelationshipWithKidFragmentDirectionsCompanion();

    public UpdateUserRelationshipWithKidFragmentDirections()
    {
    }
}
