/*
 * Four fixed enum constants, with no fields or methods of their own.
 */
package com.example.preference;

public enum Preference {
    LICENSE,
    RANDOMCLICK,
    PAYMENT,
    PRINT
}
