/*
 * Declares Realm get/set accessors for one scan entry: a locationUuid string and a long scanTime.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxyInterface {
    public String realmGet$locationUuid();
    public void realmSet$locationUuid(String value);
    public long realmGet$scanTime();
    public void realmSet$scanTime(long value);
}
