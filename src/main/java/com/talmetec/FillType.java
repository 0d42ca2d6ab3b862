/*
 * Selects whether ShaderFill paints a solid color or a bitmap shader.
 */
package com.talmetec;

public enum FillType {
		COLOR,
		BITMAP
}
