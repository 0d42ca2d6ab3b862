/*
 * Four puzzle models; PuzzConfigManager maps each to a JSON file, with TWO reached through its
 * default branch.
 */
package com.talmetec;

public enum PuzzleModel {
    PIECE_MODLE_THREE,
    PIECE_MODLE_TWO,
    PIECE_MODLE_FOUR,
    PIECE_MODLE_FIVE
}
