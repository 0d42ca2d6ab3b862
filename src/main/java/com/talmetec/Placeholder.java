/*
 * Empty public class with no members.
 */
package com.talmetec;

public class Placeholder {
}
