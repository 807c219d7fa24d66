// Stand-in for the Realm database library (io.realm): in-memory, for this app's process; only the members the app calls.
package io.realm;

/**
 * Base class of the models. An instance is either unmanaged (made with new, or read from JSON) or a
 * row of the Realm (returned by copyToRealmOrUpdate and by queries); setters on a row change the
 * stored row. The flags are transient so Gson neither writes nor reads them.
 */
public abstract class RealmObject {
    /** True for an instance held in a table of the Realm. */
    transient boolean managed;
    /** True once the row was deleted; the instance is then no longer valid. */
    transient boolean removed;

    /** False only for a row that has been deleted. An unmanaged object is always valid. */
    public boolean isValid() {
        return !removed;
    }

    /** Deletes this row. Needs a write transaction and a managed, still valid object. */
    public void deleteFromRealm() {
        Realm.remove(this);
    }
}
