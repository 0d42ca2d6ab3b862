/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.talmetec;

class EmptyPlaceholder2 {
}
