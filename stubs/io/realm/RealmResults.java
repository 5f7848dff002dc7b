/*
 * Stand-in for io.realm.RealmResults (Realm Java), because Realm's native engine can't load on a
 * host JVM. A live, read-only list: it runs its query again whenever the in-memory store changed.
 * Iterating walks a snapshot, so rows may be deleted inside the loop, as Realm allows.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final Predicate<Object> filter;
    private final Comparator<Object> order;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmStore store, Class<E> clazz, Predicate<Object> filter, Comparator<Object> order) {
        this.store = store;
        this.clazz = clazz;
        this.filter = filter;
        this.order = order;
    }

    private List<E> rows() {
        synchronized (store) {
            if (rows == null || version != store.version) {
                rows = store.find(clazz, filter, order);
                version = store.version;
            }
            return rows;
        }
    }

    @Override public E get(int index) { return rows().get(index); }
    @Override public int size() { return rows().size(); }
    @Override public Iterator<E> iterator() { return Collections.unmodifiableList(new ArrayList<>(rows())).iterator(); }

    public boolean isLoaded() { return true; }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(store, clazz, filter,
                RealmQuery.comparator(Collections.singletonList(fieldName), Collections.singletonList(sortOrder)));
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz).add(filter);
    }

    public boolean deleteFirstFromRealm() {
        store.checkWrite();
        List<E> now = rows();
        if (now.isEmpty()) return false;
        store.delete(now.get(0));
        return true;
    }

    public boolean deleteAllFromRealm() {
        store.checkWrite();
        List<E> now = rows();
        for (E o : now) store.delete(o);
        return !now.isEmpty();
    }
}
