package com.garsatix.lib_im;

public final class R {

    private R() {
    }
}
