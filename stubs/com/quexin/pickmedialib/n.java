package com.quexin.pickmedialib;

import java.util.List;

/**
 * Stand-in for the media picker's result (not served): d() picked or not, b() the request code,
 * c() the items.
 */
public class n {

    private final boolean picked;
    private final int requestCode;
    private final List<i_2> items;

    n(boolean picked, int requestCode, List<i_2> items) {
        this.picked = picked;
        this.requestCode = requestCode;
        this.items = items;
    }

    public boolean d() {
        return picked;
    }

    public int b() {
        return requestCode;
    }

    public List<i_2> c() {
        return items;
    }
}
