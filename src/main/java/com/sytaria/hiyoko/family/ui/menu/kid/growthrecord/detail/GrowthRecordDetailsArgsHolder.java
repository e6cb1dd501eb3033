/*
 * Empty final class with no fields, constructors or methods.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail;

public final class GrowthRecordDetailsArgsHolder {
}
