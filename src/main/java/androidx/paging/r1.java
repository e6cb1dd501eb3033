/*
 * Subclass of s1 holding one boolean, set once at construction.
 */
package androidx.paging;

public final class r1 extends s1 {
    public final boolean a;

    public r1(boolean value) {
        this.a = value;
    }
}
