/*
 * Stand-in for io.realm.RealmObject (Realm Java), because Realm's native engine can't load on a host
 * JVM. Model classes extend it; it holds no state of its own, so Gson and Serializable see only the
 * model's fields.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Removes this stored object from the in-memory store (inside a write transaction). */
    public final void deleteFromRealm() {
        RealmStore store = Realm.storeOf(this);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store.delete(this);
    }
}
