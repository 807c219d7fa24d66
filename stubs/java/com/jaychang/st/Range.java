// Stand-in for com.jaychang:simpletext's Range (the library is served by no registry).
package com.jaychang.st;

/**
 * A stretch of the text, from start (inclusive) to end (exclusive).
 */
public class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
