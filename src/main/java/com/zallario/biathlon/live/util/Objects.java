/*
 * Null-safe equality: two nulls are equal; otherwise a.equals(b) decides.
 */
package com.zallario.biathlon.live.util;

public class Objects {
    public static boolean equals(Object a, Object b) {
        return (a == null) ? (b == null) : a.equals(b);
    }
}
