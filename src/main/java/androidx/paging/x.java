/*
 * Declares an empty final class with no fields or methods.
 */
package androidx.paging;

public final class x {
}
