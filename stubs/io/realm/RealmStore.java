/*
 * Stand-in for Realm's storage engine: Realm's native core can't load on a host JVM, so the rows of
 * one configuration live in memory here for the life of the process. A row is a plain model object;
 * an object is managed while a table here holds it. Writes need the store's write lock (a write
 * transaction); reads and table changes synchronize on the store.
 */
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

import io.realm.annotations.PrimaryKey;

/**
 * Keeps each model object of one configuration in per-class lists and an identity set, so a
 * managed row is a plain instance of the model class itself, not one of the generated proxy
 * subclasses that Realm returns. begin copies every table so cancel can restore them, commit
 * stores whatever unmanaged objects are now linked from managed rows, and each change bumps
 * version so live results run their query again.
 */
final class RealmStore {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final Set<Object> rows = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
    private Map<Class<?>, List<Object>> undo;
    boolean initialized;
    long version;

    // ---- transactions ----
    void begin() {
        if (writeLock.isHeldByCurrentThread()) throw new IllegalStateException("The Realm is already in a write transaction");
        writeLock.lock();
        synchronized (this) {
            undo = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) undo.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    /** Links to deleted rows are dropped and unmanaged objects set on managed rows are stored, as Realm does. */
    void commit() {
        checkWrite();
        synchronized (this) {
            Map<Object, Object> seen = new IdentityHashMap<>();
            for (Object row : new ArrayList<>(rows)) manage(row, true, seen);
            undo = null;
            version++;
        }
        writeLock.unlock();
    }

    void cancel() {
        checkWrite();
        synchronized (this) {
            Set<Object> before = Collections.newSetFromMap(new IdentityHashMap<>());
            for (List<Object> t : undo.values()) before.addAll(t);
            for (Object o : rows) if (!before.contains(o)) deleted.add(o);
            tables.clear();
            tables.putAll(undo);
            rows.clear();
            rows.addAll(before);
            deleted.removeAll(before);
            undo = null;
            version++;
        }
        writeLock.unlock();
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread())
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    // ---- rows ----
    synchronized boolean holds(Object o) { return rows.contains(o); }

    private List<Object> table(Class<?> c) {
        List<Object> t = tables.get(c);
        if (t == null) tables.put(c, t = new ArrayList<>());
        return t;
    }

    synchronized Object create(Class<?> c, boolean withKey, Object key) {
        checkWrite();
        Field pk = primaryKey(c);
        if (pk == null && withKey) throw new IllegalArgumentException(c.getSimpleName() + " has no primary key");
        if (pk != null && !withKey)
            throw new IllegalArgumentException("'" + c.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        if (pk != null && byKey(c, pk, key) != null) throw new IllegalArgumentException("Primary key value already exists: " + key);
        Object o = newInstance(c);
        if (pk != null) set(pk, o, key);
        table(c).add(o);
        rows.add(o);
        version++;
        return o;
    }

    synchronized Object store(Object o, boolean update) {
        checkWrite();
        return manage(o, update, new IdentityHashMap<>());
    }

    private Object byKey(Class<?> c, Field pk, Object key) {
        for (Object r : table(c)) if (same(get(pk, r), key)) return r;
        return null;
    }

    /** Returns the managed row for o: o itself when managed, else the row o is copied into. */
    private Object manage(Object o, boolean update, Map<Object, Object> seen) {
        Object done = seen.get(o);
        if (done != null) return done;
        Class<?> c = o.getClass();
        Object target = o;
        if (!rows.contains(o)) {
            Field pk = primaryKey(c);
            target = pk == null ? null : byKey(c, pk, get(pk, o));
            if (target != null && !update) throw new IllegalArgumentException("Primary key value already exists: " + get(pk, o));
            if (target == null) {
                target = newInstance(c);
                table(c).add(target);
                rows.add(target);
                version++;
            }
        }
        seen.put(o, target);
        for (Field f : fields(c)) {
            Object v = get(f, o);
            // a stored row's list is never null in Realm: an unset one reads as empty
            if (v == null && f.getType() == RealmList.class) v = new RealmList<>();
            if (v instanceof RealmModel) v = deleted.contains(v) ? null : manage(v, update, seen);
            else if (v instanceof RealmList) {
                List<Object> items = new ArrayList<>();
                for (Object e : (RealmList<?>) v)
                    if (!(e instanceof RealmModel)) items.add(e);
                    else if (!deleted.contains(e)) items.add(manage(e, update, seen));
                RealmList<Object> list = target == o ? castList(v) : new RealmList<>();
                list.clear();
                list.addAll(items);
                v = list;
            }
            set(f, target, v);
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private static RealmList<Object> castList(Object v) { return (RealmList<Object>) v; }

    synchronized void delete(Object o) {
        checkWrite();
        if (rows.remove(o)) {
            List<Object> t = table(o.getClass());
            for (int i = 0; i < t.size(); i++) if (t.get(i) == o) { t.remove(i); break; }
            deleted.add(o);
            version++;
        }
    }

    synchronized void deleteAll(Class<?> c) {
        for (Object o : new ArrayList<>(table(c))) delete(o);
    }

    synchronized void deleteAll() {
        for (Class<?> c : new ArrayList<>(tables.keySet())) deleteAll(c);
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> find(Class<E> c, Predicate<Object> filter, Comparator<Object> order) {
        List<E> out = new ArrayList<>();
        for (Object o : table(c)) if (filter.test(o)) out.add((E) o);
        if (order != null) out.sort(order);
        return out;
    }

    /** A detached deep copy of a model object graph. */
    synchronized Object detach(Object o, Map<Object, Object> seen) {
        Object done = seen.get(o);
        if (done != null) return done;
        Object copy = newInstance(o.getClass());
        seen.put(o, copy);
        for (Field f : fields(o.getClass())) {
            Object v = get(f, o);
            if (v instanceof RealmModel) v = detach(v, seen);
            else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) list.add(e instanceof RealmModel ? detach(e, seen) : e);
                v = list;
            }
            set(f, copy, v);
        }
        return copy;
    }

    // ---- reflection on the model's persisted fields ----
    static List<Field> fields(Class<?> c) {
        List<Field> fs = FIELDS.get(c);
        if (fs == null) {
            fs = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass())
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    fs.add(f);
                }
            FIELDS.put(c, fs);
        }
        return fs;
    }

    static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static Object path(Object o, String path) {
        for (String name : path.split("\\.")) {
            if (o == null) return null;
            Field field = null;
            for (Field f : fields(o.getClass())) if (f.getName().equals(name)) field = f;
            if (field == null)
                throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + o.getClass().getSimpleName());
            o = get(field, o);
        }
        return o;
    }

    static Object get(Field f, Object o) {
        try { return f.get(o); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    static void set(Field f, Object o, Object v) {
        try { f.set(o, v); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    static Object newInstance(Class<?> c) {
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(c.getName() + " needs a no-argument constructor", e);
        }
    }

    /** Equality with numbers compared by value, so an Int query matches a Long field. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    /** Nulls first; numbers by value; other values by their natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof Comparable ? ((Comparable) a).compareTo(b) : 0;
    }
}
