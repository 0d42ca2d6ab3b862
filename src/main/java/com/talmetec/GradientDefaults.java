/*
 * Final class with no fields or methods.
 */
package com.talmetec;

public final class GradientDefaults {
}
