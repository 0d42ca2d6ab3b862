/*
 * Maps each CameraEvent constant's ordinal to a fixed case number from 1 to 9, so a switch can
 * branch on an int. The array is sized to the enum's current constant count. Each entry sits in
 * its own try block, so a constant missing at runtime leaves its slot at 0 instead of failing
 * class initialization.
 */
package com.talmetec;

public class CameraEventSwitchMap {
	public static final int[] $SwitchMap$com$w$CameraEvent = new int[CameraEvent.values().length];

	static {
		try {
			$SwitchMap$com$w$CameraEvent[CameraEvent.DRAWPHOTE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$w$CameraEvent[CameraEvent.ANIMATIONEND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$w$CameraEvent[CameraEvent.SHOWEDITFRAGMENT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$w$CameraEvent[CameraEvent.TOPSAVE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$w$CameraEvent[CameraEvent.TOPBACK.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$w$CameraEvent[CameraEvent.BACKTOHOME.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$w$CameraEvent[CameraEvent.EDITSAVESTART.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$w$CameraEvent[CameraEvent.EDITSAVEFINISH.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$w$CameraEvent[CameraEvent.EDITSVAEFINISH.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
	}
}
