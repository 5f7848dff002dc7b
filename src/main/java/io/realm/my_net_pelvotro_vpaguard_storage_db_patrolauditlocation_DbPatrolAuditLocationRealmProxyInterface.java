/*
 * Declares Realm get/set accessor pairs for a DbPatrolAuditLocation record. It holds a long start
 * id, an end time string, a securityCheckingUuid, a RealmList of ScanSecurityCheckingAuditLocation
 * entries and two flags.
 */
package io.realm;

import my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation;

public interface my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface {
    public long realmGet$startLongId();
    public void realmSet$startLongId(long value);
    public String realmGet$endDateTime();
    public void realmSet$endDateTime(String value);
    public String realmGet$securityCheckingUuid();
    public void realmSet$securityCheckingUuid(String value);
    public RealmList<ScanSecurityCheckingAuditLocation> realmGet$securityCheckingAuditLocations();
    public void realmSet$securityCheckingAuditLocations(RealmList<ScanSecurityCheckingAuditLocation> value);
    /**
     * successSend and sendProgress are primitive booleans, so unlike boxed Booleans they cannot
     * hold null.
     */
    public boolean realmGet$successSend();
    public void realmSet$successSend(boolean value);
    public boolean realmGet$sendProgress();
    public void realmSet$sendProgress(boolean value);
}
