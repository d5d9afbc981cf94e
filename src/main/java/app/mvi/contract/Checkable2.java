/*
 * Single-method contract for objects that answer a boolean check.
 */
package app.mvi.contract;

public interface Checkable2 {
    boolean check();
}
