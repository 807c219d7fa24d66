// Stand-in for the Realm database library (io.realm): in-memory, for this app's process; only the members the app calls.
package io.realm;

/** Order of RealmQuery.sort. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
