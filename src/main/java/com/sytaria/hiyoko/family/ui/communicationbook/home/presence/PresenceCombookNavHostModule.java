/*
 * Final class declaring no members, so it carries no state or behavior.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public final class PresenceCombookNavHostModule {
}
