/*
 * Holds one compile-time integer constant, exposed as the static field a.
 */
package androidx.lifecycle.a0;

public final class a {
  public static final int a = 2131231337;
}
