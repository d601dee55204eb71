/*
 * One-method callback whose implementer switches to showing its content.
 */
package com.Renvivex.JZDJDriver._interface;

public interface NoNetStatusInterface {
    void showContent();
}
