// Stand-in for the Realm database library (io.realm): in-memory, for this app's process; only the members the app calls.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The rows a query found, kept up to date: after any change to the Realm (and after each commit,
 * which covers setters called on rows) the query runs again on the next access. Iterating walks a
 * snapshot taken when the iterator was made. The list itself cannot be changed.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private long seenVersion;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    List<E> rows() {
        synchronized (Realm.LOCK) {
            long version = Realm.version();
            if (rows == null || seenVersion != version) {
                rows = query.run();
                seenVersion = version;
            }
            return rows;
        }
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    /** A query over these results only. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(query.type, this);
    }

    /** Deletes every row of these results; false when there was none. */
    public boolean deleteAllFromRealm() {
        synchronized (Realm.LOCK) {
            Realm.checkInTransaction();
            List<E> all = new ArrayList<>(rows());
            for (E row : all) {
                if (!row.removed) {
                    Realm.remove(row);
                }
            }
            return !all.isEmpty();
        }
    }

    /** Deletes the last row of these results; false when there was none. */
    public boolean deleteLastFromRealm() {
        synchronized (Realm.LOCK) {
            Realm.checkInTransaction();
            List<E> all = rows();
            if (all.isEmpty()) {
                return false;
            }
            Realm.remove(all.get(all.size() - 1));
            return true;
        }
    }
}
