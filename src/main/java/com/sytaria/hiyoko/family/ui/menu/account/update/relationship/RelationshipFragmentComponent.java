/*
 * Declares an empty interface; UpdateUserRelationshipWithKidFragmentBase casts its generated
 * component to it.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship;

public interface RelationshipFragmentComponent {
}
