package com.talmetec;

import com.braridor.OverlayPanel;

/** The same turn as {@link DegreeUpdateListener}, for a snap back to a page. */
public class SnapDegreeUpdateListener extends DegreeUpdateListener {
    public SnapDegreeUpdateListener(OverlayPanel owner, float startPanelDegree, float startPageDegree, float scaleFactor) {
        super(owner, startPanelDegree, startPageDegree, scaleFactor);
    }
}
