package com.talmetec;

/**
 * Makes the filter of a {@link FilterType}; {@link FilterType#NULL} gives null (no filter).
 */
public class FilterFactory {

    public static ImageFilter createFilter(FilterType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case Amaro:
                return new ImageFilter(1.1f, 1.1f, 0.05f, 1.05f, 1f, 0.95f);
            case Antique:
                return new ImageFilter(0.5f, 0.95f, 0.02f, 1.1f, 1f, 0.8f);
            case Brannan:
                return new ImageFilter(0.8f, 1.3f, 0f, 1.1f, 1.05f, 0.85f);
            case Brooklyn:
                return new ImageFilter(0.9f, 0.85f, 0.06f, 0.95f, 1.05f, 1f);
            case Calm:
                return new ImageFilter(0.6f, 0.9f, 0.03f, 1f, 1f, 1.02f);
            case Cool:
                return new ImageFilter(1f, 1f, 0f, 0.9f, 1f, 1.15f);
            case Evergreen:
                return new ImageFilter(0.9f, 1f, 0f, 0.9f, 1.1f, 0.95f);
            case Healthy:
                return new ImageFilter(1.2f, 1.05f, 0.03f, 1.08f, 1f, 0.95f);
            case Hefe:
                return new ImageFilter(1.15f, 1.25f, -0.02f, 1.1f, 1f, 0.85f);
            case Hudson:
                return new ImageFilter(0.9f, 1.1f, 0.05f, 0.95f, 1f, 1.1f);
            case Inkwell:
                return new ImageFilter(0f, 1.1f, 0f, 1f, 1f, 1f);
            case Latte:
                return new ImageFilter(0.8f, 0.85f, 0.05f, 1.08f, 1.02f, 0.9f);
            case Pixar:
                return new ImageFilter(1.35f, 1.1f, 0.04f, 1f, 1f, 1f);
            case Romance:
                return new ImageFilter(0.9f, 0.95f, 0.05f, 1.1f, 0.95f, 1f);
            default:
                return null;
        }
    }
}
