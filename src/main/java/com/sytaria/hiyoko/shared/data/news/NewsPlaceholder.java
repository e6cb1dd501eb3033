/*
 * Declares an empty final class with no members or behaviour.
 */
package com.sytaria.hiyoko.shared.data.news;

public final class NewsPlaceholder {}
