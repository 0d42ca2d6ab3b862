package com.talmetec;

/**
 * Placements of the launcher-style ad splash screen.
 */
public class Config {
    public static final String splashPlacementId = "splash_page";
}
