/*
 * A type with no members; the messaging service casts its component to it.
 */
package com.sytaria.hiyoko.family.notification;

public interface MessagingEntryPoint {
}
