// Stand-in for the Realm database library (io.realm): in-memory, for this app's process; only the members the app calls.
package io.realm;

import java.util.ArrayList;

/**
 * A plain list, used by the models for their to-many fields and by the screens as a holder. Copying
 * an object into the Realm copies its lists, storing the RealmObject elements as rows of their own.
 */
public class RealmList<E> extends ArrayList<E> {
}
