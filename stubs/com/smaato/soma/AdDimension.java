// Stand-in for Smaato's AdDimension.
package com.smaato.soma;

public enum AdDimension {
    MEDIUMRECTANGLE, LEADERBOARD, SKYSCRAPER, WIDESKYSCRAPER, XLARGE, XXLARGE,
    INTERSTITIAL_PORTRAIT, INTERSTITIAL_LANDSCAPE
}
