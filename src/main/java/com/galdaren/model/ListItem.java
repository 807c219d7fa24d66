package com.galdaren.model;

/**
 * Base type for list rows; there are two item types, a date header
 * and a general item.
 */
public abstract class ListItem {

    /**
     * Row kinds returned by getType(). Subclasses must use one of these, and the values must stay
     * distinct.
     */
    public static final int TYPE_DATE = 0;
    public static final int TYPE_GENERAL = 1;

    abstract public int getType();
}
