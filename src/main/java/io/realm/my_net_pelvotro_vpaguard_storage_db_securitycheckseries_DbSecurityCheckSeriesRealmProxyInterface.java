/*
 * Declares Realm get/set accessor pairs for a DbSecurityCheckSeries entry. It links one
 * DbLocationSecurityCheckSeries through location and holds the series name and uuid as Strings.
 */
package io.realm;

import my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries;

public interface my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$securityCheckSeries();
    public void realmSet$securityCheckSeries(String value);
    public String realmGet$securityCheckSeriesUuid();
    public void realmSet$securityCheckSeriesUuid(String value);
    public DbLocationSecurityCheckSeries realmGet$location();
    public void realmSet$location(DbLocationSecurityCheckSeries value);
    /**
     * order is an int here, so it compares numerically and 9 sorts before 10.
     */
    public int realmGet$order();
    public void realmSet$order(int value);
}
