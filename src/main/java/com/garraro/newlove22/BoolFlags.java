/*
 * Holds a single shared constant flag whose value is Boolean.TRUE.
 */
package com.garraro.newlove22;

// 布尔标记
public final class BoolFlags {
    public static final Boolean ENABLED = Boolean.TRUE;
}
