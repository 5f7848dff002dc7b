/*
 * Stand-in for io.realm.RealmMigration (Realm Java), because Realm's native engine can't load on a
 * host JVM. The in-memory store has no schema, so nothing calls a migration.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
