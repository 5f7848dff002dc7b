/*
 * Stand-in for io.realm.Sort (Realm Java), because Realm's native engine can't load on a host JVM.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
