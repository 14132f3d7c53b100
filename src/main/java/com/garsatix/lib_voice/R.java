package com.garsatix.lib_voice;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_id = 2131755064;

        private string() {
        }
    }
}
