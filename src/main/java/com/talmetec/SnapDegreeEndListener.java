package com.talmetec;

import com.braridor.OverlayPanel;

/** The same end as {@link DegreeEndListener}, for a snap back to a page. */
public class SnapDegreeEndListener extends DegreeEndListener {
    public SnapDegreeEndListener(OverlayPanel owner, int page) {
        super(owner, page);
    }
}
