package com.talmetec;

import java.util.List;

public class AdResponseBody {
    int count;
    List<AdItem> items;

    public int getCount() { return count; }
    public List<AdItem> getItems() { return items; }
}
