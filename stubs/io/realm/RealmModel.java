/*
 * Stand-in for io.realm.RealmModel (Realm Java), because Realm's native engine can't load on a host
 * JVM. Marks a class whose objects the in-memory store keeps.
 */
package io.realm;

public interface RealmModel {
}
