/*
 * Stand-in for io.realm.Realm (Realm Java), because Realm's native engine can't load on a host JVM.
 * Objects are stored and queried in memory (RealmStore), one store per configuration name, shared
 * by every instance opened on that configuration. Realm.init with a new Application starts with
 * empty stores, as a new process would. Only the members the app calls.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static Object application;
    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        Object app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != application) {
            application = app;
            STORES.clear();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    /** The first open of a fresh store runs the configuration's initialData in a transaction. */
    public static Realm getInstance(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (Realm.class) {
            store = STORES.get(configuration.name);
            if (store == null) STORES.put(configuration.name, store = new RealmStore());
        }
        Realm realm = new Realm(store);
        boolean fresh;
        synchronized (store) {
            fresh = !store.initialized;
            store.initialized = true;
        }
        if (fresh && configuration.initialData != null) realm.executeTransaction(configuration.initialData);
        return realm;
    }

    /** The store holding o as a row, or null when o is not managed. */
    static synchronized RealmStore storeOf(Object o) {
        for (RealmStore s : STORES.values()) if (s.holds(o)) return s;
        return null;
    }

    /** Nothing to release: the rows stay in the shared in-memory store. */
    public void close() {
    }

    /** Every instance reads the one shared store, so there is nothing to catch up on. */
    public void refresh() {
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        if (isInTransaction()) commitTransaction();
    }

    /** Runs the transaction at once on the calling thread; the in-memory store needs no worker. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return (E) store.create(clazz, false, null);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return (E) store.create(clazz, true, primaryKeyValue);
    }

    /** Fails when an object with the same primary key is already stored. */
    public void insert(RealmModel object) {
        store.store(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) insert(o);
    }

    /** A stored row with an equal primary key takes the object's values. */
    public void insertOrUpdate(RealmModel object) {
        store.store(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) insertOrUpdate(o);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        return (E) store.store(object, false);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return (E) store.store(object, true);
    }

    /** A detached copy: later changes to it don't reach the store. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return (E) store.detach(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (E o : realmObjects) copies.add((E) store.detach(o, seen));
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.checkWrite();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        store.checkWrite();
        store.deleteAll();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }
}
