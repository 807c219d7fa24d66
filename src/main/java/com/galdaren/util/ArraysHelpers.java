package com.galdaren.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * List helpers.
 */
public class ArraysHelpers {

    /**
     * A new list with each value once, in the order of first appearance: [a, b, a] gives [a, b].
     */
    public static ArrayList<String> removeDuplicates(ArrayList<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
