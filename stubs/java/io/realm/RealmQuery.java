// Stand-in for the Realm database library (io.realm): in-memory, for this app's process; only the members the app calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Conditions on one model class, read from the rows' fields by name. Conditions must all hold,
 * except that or() joins the condition before it and the one after it into "either".
 */
public class RealmQuery<E extends RealmObject> {
    final Class<E> type;
    /** The results this query narrows, or null for the whole table. */
    private final RealmResults<E> base;
    /** All of these must hold; each holds when any of its conditions does. */
    private final List<List<Predicate<E>>> conditions = new ArrayList<>();
    private boolean orNext;
    private Comparator<E> order;

    RealmQuery(Class<E> type, RealmResults<E> base) {
        this.type = type;
        this.base = base;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return numberEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return numberEqualTo(fieldName, value);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        Field field = Realm.field(type, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String");
        }
        if (value == null) {
            throw new IllegalArgumentException("contains needs a value");
        }
        boolean ignoreCase = casing == Case.INSENSITIVE;
        // Case-insensitive matching here lowercases any Unicode text, while Realm itself folds
        // case only for Latin-1 characters.
        String part = ignoreCase ? value.toLowerCase(Locale.ROOT) : value;
        return add(row -> {
            String text = (String) Realm.read(field, row);
            if (text == null) {
                return false;
            }
            return (ignoreCase ? text.toLowerCase(Locale.ROOT) : text).contains(part);
        });
    }

    public RealmQuery<E> or() {
        if (conditions.isEmpty()) {
            throw new IllegalStateException("or() needs a condition before it");
        }
        orNext = true;
        return this;
    }

    /** Ascending puts rows whose value is null first. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(type, fieldName);
        Comparator<E> ascending = (a, b) -> compare(Realm.read(field, a), Realm.read(field, b));
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    /** The highest value of a number field among the matching rows, or null when there is none. */
    public Number max(String fieldName) {
        Field field = Realm.field(type, fieldName);
        checkNumber(field);
        boolean whole = isWholeNumber(field.getType());
        Number max = null;
        for (E row : run()) {
            Number value = (Number) Realm.read(field, row);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        if (max == null) {
            return null;
        }
        return whole ? (Number) max.longValue() : (Number) max.doubleValue();
    }

    public RealmResults<E> findAll() {
        // These results run the query again on the next access after any change, on any thread;
        // Realm itself updates live results only on threads with a looper.
        return new RealmResults<>(this);
    }

    /** The first matching row (in sort order, if sorted), or null. */
    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The matching rows, as they are now. */
    List<E> run() {
        // No thread or open-Realm check is made here, so a query runs from any thread at any time;
        // Realm itself throws when a query is used on a thread other than its Realm's, or after
        // that Realm is closed.
        synchronized (Realm.LOCK) {
            List<E> source = base != null ? base.rows() : Realm.rows(type);
            List<E> found = new ArrayList<>();
            for (E row : source) {
                if (!row.removed && matches(row)) {
                    found.add(row);
                }
            }
            if (order != null) {
                found.sort(order);
            }
            return found;
        }
    }

    private boolean matches(E row) {
        for (List<Predicate<E>> either : conditions) {
            boolean any = false;
            for (Predicate<E> condition : either) {
                if (condition.test(row)) {
                    any = true;
                    break;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private RealmQuery<E> add(Predicate<E> condition) {
        if (orNext) {
            conditions.get(conditions.size() - 1).add(condition);
            orNext = false;
        } else {
            List<Predicate<E>> either = new ArrayList<>();
            either.add(condition);
            conditions.add(either);
        }
        return this;
    }

    private RealmQuery<E> numberEqualTo(String fieldName, Number value) {
        Field field = Realm.field(type, fieldName);
        checkNumber(field);
        return add(row -> {
            Object stored = Realm.read(field, row);
            if (stored == null || value == null) {
                return stored == value;
            }
            return compare(stored, value) == 0;
        });
    }

    private static void checkNumber(Field field) {
        Class<?> t = field.getType();
        if (!isWholeNumber(t) && t != double.class && t != Double.class && t != float.class && t != Float.class) {
            throw new IllegalArgumentException("Field '" + field.getName() + "' is not a number");
        }
    }

    private static boolean isWholeNumber(Class<?> t) {
        return t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
