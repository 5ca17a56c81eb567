// Stand-in for com.fxn769:pix, which no registry serves: only the result key its callers read.
package com.fxn.pix;

public final class Pix {
    public static final String IMAGE_RESULTS = "image_results";

    private Pix() {
    }
}
