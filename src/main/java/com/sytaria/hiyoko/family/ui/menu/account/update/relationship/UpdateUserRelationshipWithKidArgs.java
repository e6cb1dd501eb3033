/*
 * Declares an empty final class with no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship;

public final class UpdateUserRelationshipWithKidArgs {
}
