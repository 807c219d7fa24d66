// Stand-in for com.taufiqrahman:reviewratings's BarLabels (the library is served by no registry).
package com.taufiqrahman.reviewratings;

/**
 * Label sets for the rating bars, top bar first.
 */
public final class BarLabels {

    /** The star levels, five down to one. */
    public static final String[] STYPE3 = {"5", "4", "3", "2", "1"};

    private BarLabels() {
    }
}
