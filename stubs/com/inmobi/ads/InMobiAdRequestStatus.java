// Stand-in for InMobi's InMobiAdRequestStatus: the outcome of a load (here always no fill).
package com.inmobi.ads;

public final class InMobiAdRequestStatus {
    static final InMobiAdRequestStatus NO_FILL = new InMobiAdRequestStatus("Ad request successful but no ad served.");

    private final String message;

    InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
