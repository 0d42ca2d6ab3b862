// Stand-in for ironSource's Placement: never handed out, as no rewarded video ever plays.
package com.ironsource.mediationsdk.model;

public abstract class Placement {
}
