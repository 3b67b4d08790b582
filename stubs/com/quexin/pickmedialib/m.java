package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker's options (not served): j() images, l() videos, d() audios,
 * i(n) at most n items, k(code) the request code handed back with the result.
 */
public class m {

    String type = "image/*";
    int max = 1;
    int requestCode;

    public m j() {
        type = "image/*";
        return this;
    }

    public m l() {
        type = "video/*";
        return this;
    }

    public m d() {
        type = "audio/*";
        return this;
    }

    public m i(int maxCount) {
        max = maxCount;
        return this;
    }

    public m k(int code) {
        requestCode = code;
        return this;
    }
}
