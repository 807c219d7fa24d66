// Stand-in for the Realm database library (io.realm): in-memory, for this app's process; only the members the app calls.
package io.realm;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.realm.annotations.PrimaryKey;

/**
 * The default Realm, kept in memory for the life of the process: one table of rows per model
 * class. Each thread gets one instance from getDefaultInstance, counted open until as many close()
 * calls. Changes need a write transaction; only one thread at a time holds it, others wait in
 * beginTransaction. cancelTransaction restores which rows each table holds, but not field values
 * changed through setters.
 */
public class Realm {

    /** Work run by executeTransaction inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** Guards all the tables and the transaction state. */
    static final Object LOCK = new Object();

    private static final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private static final Map<Class<?>, List<Field>> fieldsOfType = new HashMap<>();
    private static final ThreadLocal<Realm> perThread = new ThreadLocal<>();

    private static Context context;
    /** Counts changes, so that RealmResults know when to run their query again. */
    private static long version;
    private static Thread writer;
    /** The tables' rows as they were at beginTransaction, for cancelTransaction. */
    private static Map<Class<?>, List<RealmObject>> beforeTransaction;

    private int openCount;

    private Realm() {
    }

    public static void init(Context ctx) {
        synchronized (LOCK) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    /** The calling thread's instance. Realm.init must have been called first. */
    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (context == null) {
                throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
            }
        }
        Realm realm = perThread.get();
        if (realm == null) {
            realm = new Realm();
            perThread.set(realm);
        }
        realm.openCount++;
        return realm;
    }

    /** Where the default Realm's file would be; nothing is written there. */
    public String getPath() {
        checkOpen();
        return new File(context.getFilesDir(), "default.realm").getAbsolutePath();
    }

    /** True once close() has been called as often as getDefaultInstance. */
    public boolean isClosed() {
        return openCount == 0;
    }

    public void close() {
        if (openCount == 0) {
            return;
        }
        openCount--;
        if (openCount == 0) {
            perThread.remove();
            synchronized (LOCK) {
                if (writer == Thread.currentThread()) {
                    rollBack();
                }
            }
        }
    }

    public void beginTransaction() {
        checkOpen();
        synchronized (LOCK) {
            if (writer == Thread.currentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction");
            }
            while (writer != null) {
                try {
                    LOCK.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while waiting for the write transaction", e);
                }
            }
            writer = Thread.currentThread();
            beforeTransaction = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                beforeTransaction.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkOpen();
        synchronized (LOCK) {
            checkInTransaction();
            writer = null;
            beforeTransaction = null;
            version++;
            LOCK.notifyAll();
        }
    }

    /** Ends the write transaction, putting back the rows each table held when it began. */
    public void cancelTransaction() {
        checkOpen();
        synchronized (LOCK) {
            checkInTransaction();
            rollBack();
        }
    }

    /** Runs the work inside a write transaction; if it throws, the transaction is cancelled. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            synchronized (LOCK) {
                if (writer == Thread.currentThread()) {
                    rollBack();
                }
            }
            throw e;
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        checkOpen();
        return new RealmQuery<>(type, null);
    }

    /**
     * Stores a copy of the object and returns the stored row. With a primary key, an existing row
     * with the same key takes the object's values instead; without one, a new row is added.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        synchronized (LOCK) {
            checkInTransaction();
            E row = store(object, true, new IdentityHashMap<>());
            version++;
            return row;
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        synchronized (LOCK) {
            checkInTransaction();
            List<E> rows = new ArrayList<>();
            Map<Object, Object> copied = new IdentityHashMap<>();
            for (E object : objects) {
                rows.add(store(object, true, copied));
            }
            version++;
            return rows;
        }
    }

    /** Stores a copy; a row with the same primary key must not exist yet. */
    public void insert(RealmObject object) {
        checkOpen();
        synchronized (LOCK) {
            checkInTransaction();
            store(object, false, new IdentityHashMap<>());
            version++;
        }
    }

    public void insertOrUpdate(RealmObject object) {
        checkOpen();
        synchronized (LOCK) {
            checkInTransaction();
            store(object, true, new IdentityHashMap<>());
            version++;
        }
    }

    private void checkOpen() {
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    // ---- the tables, shared with RealmObject, RealmQuery and RealmResults ----

    static long version() {
        synchronized (LOCK) {
            return version;
        }
    }

    static void checkInTransaction() {
        synchronized (LOCK) {
            if (writer != Thread.currentThread()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> rows(Class<E> type) {
        synchronized (LOCK) {
            List<RealmObject> rows = tables.get(type);
            return rows == null ? new ArrayList<>() : new ArrayList<>((List<E>) rows);
        }
    }

    static void remove(RealmObject row) {
        synchronized (LOCK) {
            checkInTransaction();
            if (!row.managed) {
                throw new IllegalStateException("Object not managed by Realm, so it cannot be removed");
            }
            if (row.removed) {
                throw new IllegalStateException("Object has already been deleted");
            }
            List<RealmObject> rows = tables.get(row.getClass());
            for (int i = 0; rows != null && i < rows.size(); i++) {
                if (rows.get(i) == row) {
                    rows.remove(i);
                    break;
                }
            }
            row.removed = true;
            version++;
        }
    }

    /** The stored fields of a model: its non-static fields and those of its superclasses. */
    static List<Field> fields(Class<?> type) {
        synchronized (LOCK) {
            List<Field> fields = fieldsOfType.get(type);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                fieldsOfType.put(type, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + type.getSimpleName());
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void rollBack() {
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                row.removed = true;
            }
        }
        tables.clear();
        for (Map.Entry<Class<?>, List<RealmObject>> table : beforeTransaction.entrySet()) {
            for (RealmObject row : table.getValue()) {
                row.removed = false;
            }
            tables.put(table.getKey(), table.getValue());
        }
        writer = null;
        beforeTransaction = null;
        version++;
        LOCK.notifyAll();
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** Copies an unmanaged object into its table (and the RealmObjects it holds into theirs). */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E store(E object, boolean update, Map<Object, Object> copied) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm");
        }
        if (object.managed && !object.removed) {
            return object;
        }
        Object done = copied.get(object);
        if (done != null) {
            return (E) done;
        }
        Class<?> type = object.getClass();
        List<RealmObject> rows = tables.get(type);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(type, rows);
        }
        RealmObject target = null;
        Field key = primaryKey(type);
        if (key != null) {
            Object id = read(key, object);
            for (RealmObject row : rows) {
                if (Objects.equals(read(key, row), id)) {
                    target = row;
                    break;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("A " + type.getSimpleName() + " with primary key " + id + " already exists");
            }
        }
        boolean added = target == null;
        if (added) {
            try {
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                target = (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments", e);
            }
        }
        copied.put(object, target);
        for (Field field : fields(type)) {
            try {
                field.set(target, copyValue(field.get(object), update, copied));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (added) {
            target.managed = true;
            rows.add(target);
        }
        return (E) target;
    }

    private static Object copyValue(Object value, boolean update, Map<Object, Object> copied) {
        if (value instanceof RealmObject) {
            return store((RealmObject) value, update, copied);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, update, copied));
            }
            return list;
        }
        return value;
    }
}
