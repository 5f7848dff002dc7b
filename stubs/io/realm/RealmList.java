/*
 * Stand-in for io.realm.RealmList (Realm Java), because Realm's native engine can't load on a host
 * JVM. A plain ArrayList (Gson fills it as any list); objects added to a stored row's list are
 * stored with the row when the write transaction commits.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    /** Deletes the stored objects of this list from the store and empties the list. */
    public void deleteAllFromRealm() {
        for (E o : new ArrayList<>(this)) {
            RealmStore store = Realm.storeOf(o);
            if (store != null) store.delete(o);
        }
        clear();
    }
}
