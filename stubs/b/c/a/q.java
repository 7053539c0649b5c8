/*
 * Stand-in for Hawk's log interceptor (shortened name "q"): receives the store's log messages.
 */
package b.c.a;

public interface q {

    /** onLog. */
    void a(String message);
}
