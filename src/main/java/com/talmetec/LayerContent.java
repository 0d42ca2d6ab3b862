/*
 * Empty base type for the layer payloads that PuzzleParser creates for each layer kind.
 */
package com.talmetec;

public abstract class LayerContent {
}
