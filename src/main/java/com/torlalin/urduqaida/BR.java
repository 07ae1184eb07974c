/*
 * Holds one int constant, _all, whose value is zero.
 */
package com.torlalin.urduqaida;

public class BR {
    public static final int _all = 0;
}
