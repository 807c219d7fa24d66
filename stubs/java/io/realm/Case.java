// Stand-in for the Realm database library (io.realm): in-memory, for this app's process; only the members the app calls.
package io.realm;

/** Whether a string condition tells upper from lower case. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
