/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.sytaria.hiyoko.family.ui.news.detail;

public final class NewsDetailArgs {
}
