// Stand-in for the pix library's R class: the fields the app reads, on the app's own resources.
package com.fxn.pix;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int container = com.peltador.lms.aavaslms.R.id.container;
    }

    public static final class string {
        public static final int app_name = com.peltador.lms.aavaslms.R.string.app_name;
        public static final int credentials_not_setup = com.peltador.lms.aavaslms.R.string.credentials_not_setup;
    }

    public static final class drawable {
        public static final int ic_arrow_back_black_24dp = com.peltador.lms.aavaslms.R.drawable.ic_outline_arrow_back_24px;
    }
}
