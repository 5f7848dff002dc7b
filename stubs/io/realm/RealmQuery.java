/*
 * Stand-in for io.realm.RealmQuery (Realm Java), because Realm's native engine can't load on a host
 * JVM. Conditions are tested on the model fields by name ("a.b" follows a link). As in Realm,
 * conditions are ANDed, or() splits them into alternatives (AND binds tighter) and
 * beginGroup/endGroup bracket them.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    /** Open groups, innermost first; each is a list of alternatives, each a list of ANDed tests. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> g = new ArrayList<>();
        g.add(new ArrayList<>());
        return g;
    }

    RealmQuery<E> add(Predicate<Object> test) {
        List<List<Predicate<Object>>> g = groups.peek();
        g.get(g.size() - 1).add(test);
        return this;
    }

    private RealmQuery<E> on(String field, Predicate<Object> valueTest) {
        return add(o -> valueTest.test(RealmStore.path(o, field)));
    }

    private static Predicate<Object> matcher(List<List<Predicate<Object>>> group) {
        List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        for (List<Predicate<Object>> and : group) alternatives.add(new ArrayList<>(and));
        return o -> {
            for (List<Predicate<Object>> and : alternatives) {
                boolean all = true;
                for (Predicate<Object> p : and) if (!(all = p.test(o))) break;
                if (all) return true;
            }
            return false;
        };
    }

    static Comparator<Object> comparator(List<String> fields, List<Sort> orders) {
        if (fields.isEmpty()) return null;
        List<String> f = new ArrayList<>(fields);
        List<Sort> s = new ArrayList<>(orders);
        return (a, b) -> {
            for (int i = 0; i < f.size(); i++) {
                int c = RealmStore.compare(RealmStore.path(a, f.get(i)), RealmStore.path(b, f.get(i)));
                if (c != 0) return s.get(i) == Sort.DESCENDING ? -c : c;
            }
            return 0;
        };
    }

    public RealmQuery<E> equalTo(String fieldName, String value) { return on(fieldName, v -> RealmStore.same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return on(fieldName, v -> RealmStore.same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return on(fieldName, v -> RealmStore.same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Double value) { return on(fieldName, v -> RealmStore.same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return on(fieldName, v -> RealmStore.same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Date value) { return on(fieldName, v -> RealmStore.same(v, value)); }

    public RealmQuery<E> notEqualTo(String fieldName, String value) { return on(fieldName, v -> !RealmStore.same(v, value)); }
    public RealmQuery<E> notEqualTo(String fieldName, Integer value) { return on(fieldName, v -> !RealmStore.same(v, value)); }
    public RealmQuery<E> notEqualTo(String fieldName, Long value) { return on(fieldName, v -> !RealmStore.same(v, value)); }
    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) { return on(fieldName, v -> !RealmStore.same(v, value)); }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values.clone());
        return on(fieldName, list::contains);
    }

    public RealmQuery<E> isNull(String fieldName) { return on(fieldName, v -> v == null); }
    public RealmQuery<E> isNotNull(String fieldName) { return on(fieldName, v -> v != null); }
    public RealmQuery<E> contains(String fieldName, String value) { return on(fieldName, v -> v instanceof String && ((String) v).contains(value)); }
    public RealmQuery<E> beginsWith(String fieldName, String value) { return on(fieldName, v -> v instanceof String && ((String) v).startsWith(value)); }

    /**
     * An or() with no condition before it, or with none after it, leaves an empty list of tests
     * that matches every object in this stub, unlike Realm, which rejects such a query.
     */
    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        return add(matcher(groups.pop()));
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmResults<E> findAll() {
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
        return new RealmResults<>(store, clazz, matcher(groups.peek()), comparator(sortFields, sortOrders));
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
