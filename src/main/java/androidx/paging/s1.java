/*
 * Abstract base class with no members, extended here by q1 and r1.
 */
package androidx.paging;

public abstract class s1 {
}
