/*
 * Holds data-binding field ID constants; only the catch-all ID exists.
 */
package com.ps.image.rnine;

public class BR {

    /**
     * A special ID that represents all fields IDs
     */
    public static final int _all = 0;

}
