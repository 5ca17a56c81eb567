/*
 * Integer constants 1 and 2, named Post and Header.
 */
package com.peltador.lms.fragments.nhop;

public class ItemType {
    public static final Integer Post = 1;
    public static final Integer Header = 2;
}
