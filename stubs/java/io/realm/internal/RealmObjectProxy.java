// Stand-in for the Realm database library (io.realm): in-memory, for this app's process; only the members the app calls.
package io.realm.internal;

/**
 * Implemented by generated proxy subclasses of the models. The in-memory stand-in stores the
 * models' own instances and makes no proxies, so no class implements it here.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
