/*
 * Stand-in for io.realm.DynamicRealm (Realm Java), because Realm's native engine can't load on a
 * host JVM. Only what views/base/Migration.kt calls: deleteAll on the in-memory store.
 */
package io.realm;

public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public void deleteAll() {
        store.checkWrite();
        store.deleteAll();
    }
}
