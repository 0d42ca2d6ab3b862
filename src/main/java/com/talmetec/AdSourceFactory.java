package com.talmetec;

import java.util.Map;

public class AdSourceFactory {
    private static final Logger3 LOG = LogFactory.getLogger(AdSourceFactory.class);

    public static AdSource<Ad2> create(Map<String, Object> parameters){
        return new PagedAdSource<Ad2>(parameters, new AdCreator());
    }
}
