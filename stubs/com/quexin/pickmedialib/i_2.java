package com.quexin.pickmedialib;

/**
 * Stand-in for a picked media item (not served): f() is its path.
 */
public class i_2 {

    private final String path;

    i_2(String path) {
        this.path = path;
    }

    public String f() {
        return path;
    }
}
