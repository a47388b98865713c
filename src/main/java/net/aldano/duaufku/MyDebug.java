/*
 * Holds the false logging flag that BuildConfig.DEBUG copies.
 */
package net.aldano.duaufku;

public class MyDebug {
    static final boolean LOG = false;
}
