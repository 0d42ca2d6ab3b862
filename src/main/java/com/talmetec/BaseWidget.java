/*
 * Empty public class with no fields or methods.
 */
package com.talmetec;

public class BaseWidget {
}
