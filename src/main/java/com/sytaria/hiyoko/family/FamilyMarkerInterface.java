/*
 * Declares an interface without methods, so implementing it adds no obligations.
 */
package com.sytaria.hiyoko.family;

public interface FamilyMarkerInterface {
}
