/*
 * Subclass of s1 that stores a constructor Exception in a Throwable field.
 */
package androidx.paging;

public final class q1 extends s1 {
	public final Throwable a;

	public q1(Exception exception) {
		this.a = exception;
	}
}
