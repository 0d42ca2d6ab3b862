/*
 * Empty marker interface that declares no methods.
 */
package com.talmetec;

public interface PathTransform {
}
