/*
 * Routes storage operations for 37 model classes to the proxy class that backs each one, so Realm
 * runtime code can pass a Class or a model instance without knowing which proxy handles it. Each
 * method first settles the model class, from a Class argument or from the object's runtime class.
 * It then walks one fixed chain of Class.equals tests and calls a static method on the matching
 * proxy, and a class outside the chain ends at that chain's final throw. Shared state is the
 * unmodifiable MODEL_CLASSES set, built once at class load, plus the BaseRealm object context that
 * newInstance fills and clears.
 */
package io.realm;

/**
 * Marked as a Realm module and left package-private, so only code in io.realm can name it
 * directly. The class declares no instance fields. Everything a call needs arrives through its
 * parameters or the static MODEL_CLASSES set, so an instance carries no per-call data from one
 * call to the next, and the methods need no particular calling order.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Set of the 37 model classes this mediator serves. The static block fills it exactly once
     * while the class loads and then wraps it, so getModelClasses can return this same object to
     * every caller without copying. A class listed here must also get a put in
     * getExpectedObjectSchemaInfoMap and a branch in each dispatch chain below. Otherwise it would
     * count as known yet reach the final throw of any chain without a branch for it.
     */
    private static final java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 37 equals the number of adds that follow. HashSet passes it to
        // its backing HashMap, which rounds the table up to the next power of two, 64 buckets. At
        // the default load factor of 0.75 the resize threshold is 48, and 37 entries stay below
        // it, so the set never rehashes while this block runs.
        java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<java.lang.Class<? extends io.realm.RealmModel>>(37);
        // The order of these adds has no effect on how the set iterates, since HashSet places
        // entries by hash. It follows the same class order as every dispatch chain below, which
        // makes a class easy to find in all of them. Adding the same Class twice would leave a
        // single entry, because sets keep no duplicates.
        modelClasses.add(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class);
        modelClasses.add(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class);
        // DbSecurityCheckSeries here and patrollocation.SecurityCheckSeries further down are
        // separate Class objects in different packages. The set keeps both, and each dispatch
        // chain tests them on separate branches that lead to separate proxies.
        modelClasses.add(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class);
        modelClasses.add(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class);
        modelClasses.add(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class);
        modelClasses.add(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.complain.Photo.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.complain.Complain.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.billinglist.Billing.class);
        // This UserProfile lives in the billinglist package and is a different class from
        // storage.db.userprofile.DbUserProfile above. Membership is decided by Class identity,
        // package included, so similar names never merge entries here.
        modelClasses.add(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.request.TaskAccount.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.request.RequestStatus.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.request.Request.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class);
        // retributionList.Account is compared by its full class identity, so it never collides
        // with taskOfficer.AccountStatus, request.TaskAccount or userprofile.AccountTenant, which
        // are other members of the same set.
        modelClasses.add(my.net.pelvotro.vpaguard.model.retributionList.Account.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.retributionList.Header.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class);
        modelClasses.add(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class);
        // Only the unmodifiable view is stored. The local modelClasses reference ends with the
        // static block, so no code keeps a handle that could change the set afterwards. A caller
        // of getModelClasses that tries add or remove gets UnsupportedOperationException from the
        // wrapper instead of altering what every other caller sees.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, pairing each model class with the schema description its
     * proxy's static getExpectedObjectSchemaInfo reports. Because nothing is cached, a caller may
     * modify the returned map without affecting later calls, at the cost of 37 proxy calls per
     * invocation. Its keys are the same classes as MODEL_CLASSES, and each put uses a different
     * key, so the map ends with exactly 37 entries.
     */
    @Override
    public java.util.Map<java.lang.Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the set in the static block: 37 requested slots become a 64-bucket table with
        // a threshold of 48, so the 37 puts below finish without a resize.
        java.util.Map<java.lang.Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> infoMap = new java.util.HashMap<java.lang.Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo>(37);
        // Proxy class names follow one pattern: the model's package with dots replaced by
        // underscores, an underscore, the simple name, then RealmProxy. On this line,
        // my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation
        // becomes
        // my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.
        // The map performs no check of its own, so pairing a key with another class's proxy would
        // give that key the other class's schema without any error.
        infoMap.put(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class, io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class, io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class, io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class, io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class, io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class, io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.getExpectedObjectSchemaInfo());
        // Each value is computed during its own put by calling the proxy. If any proxy call
        // throws, the exception leaves the method before the return, so a caller never receives a
        // partly filled map.
        infoMap.put(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class, io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.complain.Photo.class, io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class, io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class, io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.complain.Complain.class, io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class, io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.billinglist.Billing.class, io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class, io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class, io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class, io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class, io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class, io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class, io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class, io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class, io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class, io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class, io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class, io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class, io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.request.TaskAccount.class, io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class, io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.request.RequestStatus.class, io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.request.Request.class, io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class, io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class, io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class, io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.retributionList.Account.class, io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class, io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.retributionList.Header.class, io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class, io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.getExpectedObjectSchemaInfo());
        // This is the last put, after which the map holds 37 entries. HashMap iteration order is
        // not the order of these puts, so code reading the result cannot rely on seeing
        // ScanSecurityCheckingAuditLocation first or LocationGroup last.
        infoMap.put(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class, io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column information for one model class, built by its proxy's static
     * createColumnInfo from the schemaInfo it is given. The mediator adds nothing of its own and
     * only picks the proxy. Branches are tried top to bottom and the first match returns, so for a
     * class near the end, such as LocationGroup, all 36 earlier equals tests run first. A class
     * not in the chain reaches the throw at the bottom.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(java.lang.Class<? extends io.realm.RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        // checkClass from the base mediator runs before any equals test, so whatever it rejects
        // never reaches the chain. A clazz it accepts that is not listed still ends at the final
        // throw.
        checkClass(clazz);

        // Class.equals compares identity, so only the exact ScanSecurityCheckingAuditLocation
        // class matches here. A subclass of it, or a proxy class passed as clazz, fails every test
        // in this chain and falls through to the throw.
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
            return io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
            return io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
            return io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
            return io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
            return io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
            return io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        // schemaInfo is the same object for every branch. This method never modifies it and passes
        // it only to the one proxy that the matching test selects.
        if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        // Trace for Complain: the tests for the ten classes listed before it fail,
        // clazz.equals(Complain.class) is true, and the return hands schemaInfo to the Complain
        // proxy's createColumnInfo. Later branches are never evaluated, so the branch order only
        // affects how many comparisons run.
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        // Task is compared after TaskStatus and AccountStatus from the same package. Each test is
        // an exact equality, so the order of these three has no effect on which proxy is chosen,
        // only on how many comparisons come first.
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.createColumnInfo(schemaInfo);
        }
        // LocationGroup is the 37th and last test. A model class appended after it needs its own
        // branch here, in every other chain in this class, and in both lists at the top.
        if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
            return io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 37 listed classes. The helper returns the
        // exception rather than throwing it, which is why the statement itself is a throw. The
        // method has no fallback value for an unknown class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the simple name for a model class as a string literal written into each branch, not
     * computed with clazz.getSimpleName(). Each literal equals the simple name of the class it is
     * paired with, and all 37 differ from one another, so no two classes share a name. Renaming a
     * model class leaves its literal unchanged until the matching branch is edited.
     */
    @Override
    public java.lang.String getSimpleClassNameImpl(java.lang.Class<? extends io.realm.RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
            // Worked case: for ScanSecurityCheckingAuditLocation.class the first test matches and
            // the literal is returned at once, with no reflection on clazz. The returned text is
            // exactly the part of the fully qualified name after the last dot.
            return "ScanSecurityCheckingAuditLocation";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
            return "DbPatrolAuditLocation";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
            return "DbSecurityCheckSeries";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
            return "DbLocationSecurityCheckSeries";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
            return "DbPanic";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
            return "DbUserProfile";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
            return "ModuleList";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
            return "Photo";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
            return "ComplainChat";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
            return "ComplainCategory";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
            return "Complain";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
            return "BillingTransaction";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
            return "Billing";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
            // The billinglist UserProfile is named plain "UserProfile", while the storage class
            // above is "DbUserProfile". The two literals differ, so callers comparing names can
            // tell these similarly named classes apart.
            return "UserProfile";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
            return "Visitor";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
            return "RequestedByVisitor";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
            return "TaskStatus";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
            return "AccountStatus";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
            return "Task";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
            return "Assigned";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
            return "CreatedBy";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
            return "RequestedBy";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
            // patrollocation.SecurityCheckSeries maps to "SecurityCheckSeries", and storage.db
            // DbSecurityCheckSeries maps to "DbSecurityCheckSeries". The Db prefix is the only
            // thing separating the two names, so dropping it from either literal would give both
            // classes the same name.
            return "SecurityCheckSeries";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
            return "SecurityCheckSchedules";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
            return "VisitorType";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
            return "TaskAccount";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
            return "TaskRequestedBy";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
            return "RequestStatus";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
            return "Request";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
            return "AccountTenant";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
            return "Tenant";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
            return "ResponseBillingReceipt";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
            return "Account";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
            return "Retribution";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
            return "Header";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
            return "RetributionResult";
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
            return "LocationGroup";
        }
        // An unlisted class gets the exception instead of a guessed name. The method never derives
        // a name for a class it does not list.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates the proxy object for a model class that will read and write the given row. It does
     * not pass the row, realm or column info to the proxy constructor. Instead it places them,
     * with acceptDefaultValue and excludeFields, in the BaseRealm object context, builds the proxy
     * with its no-argument constructor, and clears the context afterwards. The values therefore
     * exist only for the duration of this call, and the caller gets back a proxy object typed as
     * the requested model class E.
     */
    @Override
    public <E extends io.realm.RealmModel> E newInstance(java.lang.Class<E> clazz, java.lang.Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, java.util.List<java.lang.String> excludeFields) {
        // Fetched before the try, so the finally block always has the object to clear, whichever
        // branch or exception ends the call.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        try {
            // The context is filled first, before checkClass and before any constructor runs, so
            // anything that reads the object context while the proxy is being built finds this
            // realm, row, column info, default-value flag and excluded field list. baseRealm
            // arrives typed as Object and is cast to BaseRealm here. A value of another type
            // raises ClassCastException inside the try, and the finally still clears the context.
            objectContext.set((io.realm.BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Placed inside the try, after the context is set. If checkClass rejects clazz, the
            // finally block still clears the values just stored, so they do not linger for the
            // next call that uses this context.
            checkClass(clazz);

            if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
                // The proxy is built with its no-argument constructor and passed through
                // clazz.cast, which checks at run time that it is an instance of the requested
                // model class. Here clazz is ScanSecurityCheckingAuditLocation.class and the
                // proxy's superclass is that class, so the cast succeeds and the result is
                // returned as E.
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy());
            }
            // Worked case for DbPanic: the four earlier tests fail and this one matches. A DbPanic
            // proxy is constructed while the context holds the caller's row, and the return leaves
            // through the finally block, which clears the context before the caller gets the
            // object.
            if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy());
            }
            if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
                return clazz.cast(new io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy());
            }
            // Thrown while the context is still set. The finally block clears it as the exception
            // leaves, so a failed lookup leaves the context cleared, just as a successful one
            // does.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit: after a return from any branch, after the final throw, and after
            // an exception from checkClass, a constructor or the baseRealm cast. Without it, the
            // row and realm of this call would stay in the context and be seen by its next reader.
            objectContext.clear();
        }
    }

    /**
     * Returns the single unmodifiable set built in the static block. No copy is made, so every
     * call returns the identical object, and callers cannot change it.
     */
    @Override
    public java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates a stored object when update is true, by handing it to the
     * matching proxy's static copyOrUpdate along with that class's column information taken from
     * realm.getSchema(). Unlike createColumnInfo, there is no Class argument and no checkClass
     * call, because the class comes from the object itself. The cache map and the ImportFlag set
     * are passed through untouched, and the proxy's result is cast back to E.
     */
    @Override
    public <E extends io.realm.RealmModel> E copyOrUpdate(io.realm.Realm realm, E obj, boolean update, java.util.Map<io.realm.RealmModel,io.realm.internal.RealmObjectProxy> cache, java.util.Set<io.realm.ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final java.lang.Class<E> clazz = (java.lang.Class<E>) ((obj instanceof io.realm.internal.RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a Photo built with new Photo() is not a proxy, so getClass() gives Photo.class.
        // A Photo returned from a query is an instance of the Photo proxy, whose superclass is
        // Photo, so the same Photo.class is found and the same branch is taken either way. An
        // object whose class extends a model class without being a proxy keeps its own class and
        // matches no branch here.
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
            // Three casts meet on this line. The ColumnInfo from the schema is cast to the proxy's
            // nested ScanSecurityCheckingAuditLocationColumnInfo type, obj is cast to the model
            // class the test just confirmed, and the proxy's result is cast to E with clazz.cast.
            // The middle cast cannot fail, because clazz is obj's class or its superclass. The
            // first raises ClassCastException if the schema returns column information of another
            // kind for this class.
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.ScanSecurityCheckingAuditLocationColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class), (my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.DbPatrolAuditLocationColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class), (my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.DbSecurityCheckSeriesColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class), (my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.DbLocationSecurityCheckSeriesColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class), (my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
            // The column information is fetched through realm.getSchema().getColumnInfo on every
            // call, so the mediator keeps no column state between calls and always uses what the
            // given realm reports.
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.DbPanicColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class), (my.net.pelvotro.vpaguard.storage.db.panic.DbPanic) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.DbUserProfileColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class), (my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.ModuleListColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class), (my.net.pelvotro.vpaguard.model.allowedModule.ModuleList) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.complain.Photo.class), (my.net.pelvotro.vpaguard.model.complain.Photo) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.ComplainChatColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class), (my.net.pelvotro.vpaguard.model.complain.ComplainChat) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.ComplainCategoryColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class), (my.net.pelvotro.vpaguard.model.complain.ComplainCategory) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.ComplainColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.complain.Complain.class), (my.net.pelvotro.vpaguard.model.complain.Complain) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.BillingTransactionColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class), (my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.BillingColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.billinglist.Billing.class), (my.net.pelvotro.vpaguard.model.billinglist.Billing) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
            // For billinglist.UserProfile the column information is looked up with
            // UserProfile.class itself, not DbUserProfile.class, so these two similarly named
            // classes each receive their own column information.
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.UserProfileColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class), (my.net.pelvotro.vpaguard.model.billinglist.UserProfile) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.VisitorColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class), (my.net.pelvotro.vpaguard.model.visitorHistory.Visitor) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.RequestedByVisitorColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class), (my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.TaskStatusColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class), (my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.AccountStatusColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class), (my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class), (my.net.pelvotro.vpaguard.model.taskOfficer.Task) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.AssignedColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class), (my.net.pelvotro.vpaguard.model.taskOfficer.Assigned) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.CreatedByColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class), (my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.RequestedByColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class), (my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.SecurityCheckSeriesColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class), (my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.SecurityCheckSchedulesColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class), (my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.VisitorTypeColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class), (my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.TaskAccountColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.request.TaskAccount.class), (my.net.pelvotro.vpaguard.model.request.TaskAccount) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.TaskRequestedByColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class), (my.net.pelvotro.vpaguard.model.request.TaskRequestedBy) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.RequestStatusColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.request.RequestStatus.class), (my.net.pelvotro.vpaguard.model.request.RequestStatus) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.RequestColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.request.Request.class), (my.net.pelvotro.vpaguard.model.request.Request) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.AccountTenantColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class), (my.net.pelvotro.vpaguard.model.userprofile.AccountTenant) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.TenantColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class), (my.net.pelvotro.vpaguard.model.userprofile.Tenant) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.ResponseBillingReceiptColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class), (my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.AccountColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.retributionList.Account.class), (my.net.pelvotro.vpaguard.model.retributionList.Account) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.RetributionColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class), (my.net.pelvotro.vpaguard.model.retributionList.Retribution) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.HeaderColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.retributionList.Header.class), (my.net.pelvotro.vpaguard.model.retributionList.Header) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.RetributionResultColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class), (my.net.pelvotro.vpaguard.model.retributionList.RetributionResult) obj, update, cache, flags));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.copyOrUpdate(realm, (io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.LocationGroupColumnInfo) realm.getSchema().getColumnInfo(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class), (my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup) obj, update, cache, flags));
        }
        // Reached when the object's class is none of the 37. No checkClass runs earlier in this
        // method, so this is the only place an unknown object is rejected, and no proxy has been
        // called by then.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object into realm by calling the matching proxy's static insert with the caller's
     * cache. Unlike copyOrUpdate it returns nothing and passes no column information. The branches
     * form an if-else chain rather than returning, so exactly one proxy call or the final throw
     * happens, and any value the proxy's insert produces is not used here.
     */
    @Override
    public void insert(io.realm.Realm realm, io.realm.RealmModel object, java.util.Map<io.realm.RealmModel,java.lang.Long> cache) {
        // getSuperclass() is typed as a Class of some supertype, so the result has to be cast to
        // Class<? extends RealmModel> with the unchecked warning suppressed. The cast is not
        // checked at run time; the equals tests that follow are what decide the class.
        @SuppressWarnings("unchecked") java.lang.Class<? extends io.realm.RealmModel> clazz = (java.lang.Class<? extends io.realm.RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
            // The cache map belongs to the caller and is passed on as is, so entries the proxy
            // adds to it stay in the caller's map after the call returns.
            io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
            io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
            io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
            io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
            io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.panic.DbPanic) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
            io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.allowedModule.ModuleList) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.complain.Photo) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.complain.ComplainChat) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.complain.ComplainCategory) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.complain.Complain) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.billinglist.Billing) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.billinglist.UserProfile) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.visitorHistory.Visitor) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
            // Worked case: for a Task the eighteen preceding tests fail, and this branch calls the
            // Task proxy's insert. Because of the else-if form, no later test is evaluated once
            // this one is true.
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.Task) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.Assigned) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.request.TaskAccount) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.request.TaskRequestedBy) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.request.RequestStatus) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
            // Worked case: a Request object, whether created with new or loaded from realm,
            // resolves to Request.class. It passes the twenty-ninth test and is inserted by the
            // Request proxy with the caller's cache.
            io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.request.Request) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.userprofile.AccountTenant) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.userprofile.Tenant) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.retributionList.Account) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.retributionList.Retribution) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.retributionList.Header) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.retributionList.RetributionResult) object, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup) object, cache);
        } else {
            // This else closes the chain, so an object of an unlisted class raises the exception
            // before any proxy is called, and this method has not changed realm.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection in one call. The first element is inserted on its own. If more
     * remain, the same iterator, now at the second element, goes to the bulk insert of the same
     * proxy with the same cache. Example: for [taskA, taskB, taskC] the Task branch inserts taskA,
     * then the Task proxy's iterator insert receives taskB and taskC. An empty collection does
     * nothing and raises no exception, and a one-element collection never reaches the bulk call.
     */
    @Override
    public void insert(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        // One iterator serves both stages. next() below consumes the first element, so the bulk
        // call cannot see it again and each element is visited once.
        java.util.Iterator<? extends io.realm.RealmModel> iterator = objects.iterator();
        // The cache is created here and lives only for this call. The single insert and the bulk
        // insert share it, so entries recorded for the first element are visible while the rest
        // are written. Its capacity follows the collection size: 10 objects request 10 slots,
        // which HashMap rounds to 16 buckets with a threshold of 12.
        java.util.HashMap<io.realm.RealmModel, java.lang.Long> cache = new java.util.HashMap<io.realm.RealmModel, java.lang.Long>(objects.size());
        // Guards the empty case: with no first element there is no class to pick a proxy from, so
        // the method returns without calling any proxy.
        if (iterator.hasNext()) {
            // the class of the first element selects the proxy used for the whole collection
            io.realm.RealmModel object = iterator.next();
            // Only the first element decides the proxy for the whole collection, and the rest are
            // not inspected here. A later element of another model class is still passed to the
            // bulk insert of the first element's proxy.
            @SuppressWarnings("unchecked") java.lang.Class<? extends io.realm.RealmModel> clazz = (java.lang.Class<? extends io.realm.RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.panic.DbPanic) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.allowedModule.ModuleList) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.complain.Photo) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.complain.ComplainChat) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.complain.ComplainCategory) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.complain.Complain) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.billinglist.Billing) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.billinglist.UserProfile) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.visitorHistory.Visitor) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.Task) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.Assigned) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.request.TaskAccount) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.request.TaskRequestedBy) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.request.RequestStatus) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.request.Request) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.userprofile.AccountTenant) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.userprofile.Tenant) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.retributionList.Account) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.retributionList.Retribution) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.retributionList.Header) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.retributionList.RetributionResult) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.insert(realm, (my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Checked again after the single insert. For a one-element collection this is false,
            // and the bulk call is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
                    // The bulk call receives the iterator itself, not the collection, so it
                    // continues from where next() left off. The class test is repeated because the
                    // first chain has already finished. The two chains must list the same classes,
                    // or a class could pass the first chain and then throw in the second after its
                    // first element was written.
                    io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
                    io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
                    io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
                    io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
                    io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
                    io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.insert(realm, iterator, cache);
                } else {
                    // A class accepted by the first chain never gets here, since both chains test
                    // the same 37 classes. This throw only comes into play if the two chains stop
                    // listing the same classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but each branch calls the proxy's insertOrUpdate
     * instead of insert. The choice between adding and updating is made in the proxy, not in this
     * method. As with insert, nothing is returned, and the caller's cache is passed through.
     */
    @Override
    public void insertOrUpdate(io.realm.Realm realm, io.realm.RealmModel obj, java.util.Map<io.realm.RealmModel,java.lang.Long> cache) {
        // obj is resolved the same way as in copyOrUpdate. The result is typed with a wildcard
        // rather than a type parameter because this method never casts anything back to the
        // caller's type, which copyOrUpdate does with clazz.cast.
        @SuppressWarnings("unchecked") java.lang.Class<? extends io.realm.RealmModel> clazz = (java.lang.Class<? extends io.realm.RealmModel>) ((obj instanceof io.realm.internal.RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
            io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
            io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
            io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
            io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
            io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.panic.DbPanic) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
            io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.allowedModule.ModuleList) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.complain.Photo) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.complain.ComplainChat) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.complain.ComplainCategory) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.complain.Complain) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.billinglist.Billing) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.billinglist.UserProfile) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.visitorHistory.Visitor) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
            // Worked case: a Task object passes the nineteenth test and goes to the Task proxy's
            // insertOrUpdate. TaskStatus and AccountStatus, tested just before, are different
            // classes and never catch a Task.
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.Task) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.Assigned) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.request.TaskAccount) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.request.TaskRequestedBy) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.request.RequestStatus) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.request.Request) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.userprofile.AccountTenant) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.userprofile.Tenant) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.retributionList.Account) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.retributionList.Retribution) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.retributionList.Header) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.retributionList.RetributionResult) obj, cache);
        } else if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
            io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup) obj, cache);
        } else {
            // Objects of unlisted classes are rejected before any proxy is called. There is no
            // earlier checkClass, so this throw is the method's only validation.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, organised like the collection insert: the first element
     * alone, then the rest through the same proxy's iterator method with a shared cache. Example:
     * [billing1, billing2] resolves to Billing.class from billing1 and processes billing1 through
     * the Billing proxy. The iterator, now at billing2, then goes to that proxy's bulk
     * insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        java.util.Iterator<? extends io.realm.RealmModel> iterator = objects.iterator();
        // Cache capacity follows objects.size(). For example, 3 objects ask for 3 slots, which
        // become a 4-bucket table with a threshold of 3.
        java.util.HashMap<io.realm.RealmModel, java.lang.Long> cache = new java.util.HashMap<io.realm.RealmModel, java.lang.Long>(objects.size());
        // With an empty collection this test fails, and the method ends without calling any proxy
        // or touching the cache.
        if (iterator.hasNext()) {
            // the class of the first element selects the proxy used for the whole collection
            io.realm.RealmModel object = iterator.next();
            // As in the collection insert, the first element fixes clazz for the whole call. A
            // collection that starts with a Visitor and also holds VisitorType objects sends the
            // VisitorType ones to the Visitor proxy's bulk method.
            @SuppressWarnings("unchecked") java.lang.Class<? extends io.realm.RealmModel> clazz = (java.lang.Class<? extends io.realm.RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.panic.DbPanic) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
                io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.allowedModule.ModuleList) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.complain.Photo) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.complain.ComplainChat) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.complain.ComplainCategory) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.complain.Complain) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.billinglist.Billing) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.billinglist.UserProfile) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.visitorHistory.Visitor) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.Task) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.Assigned) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.request.TaskAccount) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.request.TaskRequestedBy) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.request.RequestStatus) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.request.Request) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.userprofile.AccountTenant) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.userprofile.Tenant) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.retributionList.Account) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.retributionList.Retribution) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.retributionList.Header) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.retributionList.RetributionResult) object, cache);
            } else if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
                io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.insertOrUpdate(realm, (my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a single-element collection. Otherwise the remaining elements go to the
            // bulk method in one call rather than one call per element.
            if (iterator.hasNext()) {
                if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
                    // The iterator and cache passed here are the ones used for the first element,
                    // which keeps that element's cache entries available while the rest are
                    // processed. This chain repeats the one above, branch for branch.
                    io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
                    io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
                    io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
                    io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
                    io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
                    io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
                    io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from a JSON object by delegating to the proxy's
     * createOrUpdateUsingJsonObject, passing update unchanged, and casts the result to E. A
     * JSONException raised by the proxy while reading json reaches the caller as is, since this
     * method neither catches nor wraps it.
     */
    @Override
    public <E extends io.realm.RealmModel> E createOrUpdateUsingJsonObject(java.lang.Class<E> clazz, io.realm.Realm realm, org.json.JSONObject json, boolean update)
        throws org.json.JSONException {
        // The Class argument is checked before the chain. The class comes from the caller rather
        // than from json, so the JSON content cannot change which proxy is used.
        checkClass(clazz);

        // Worked case: for clazz = ScanSecurityCheckingAuditLocation.class and update = false,
        // json goes to that class's proxy with update false. Whatever the proxy returns is checked
        // by clazz.cast before being returned as E.
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
            // The mediator never reads json itself. For Request it only picks the Request proxy
            // and returns that proxy's result.
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // If clazz passes checkClass but is not listed, this throw happens before any proxy reads
        // json.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds a new object of clazz from a streaming android.util.JsonReader, choosing the proxy by
     * clazz and returning its result cast to E. Unlike createOrUpdateUsingJsonObject there is no
     * update flag. An IOException from reading the stream reaches the caller unchanged, and the
     * cast warning suppression covers the clazz.cast calls in this method.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends io.realm.RealmModel> E createUsingJsonStream(java.lang.Class<E> clazz, io.realm.Realm realm, android.util.JsonReader reader)
        throws java.io.IOException {
        // clazz is checked before the reader is passed anywhere, so a rejected class leaves the
        // stream where the caller left it.
        checkClass(clazz);

        // The reader is handed over as is. JsonReader only moves forward, so whatever the proxy
        // reads from it cannot be read again by the caller or by another proxy.
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
            // Worked case: clazz = Task.class passes the nineteenth test, and the Task proxy reads
            // from the stream. The choice of proxy never depends on anything inside the stream.
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Reached for a class that checkClass accepts but this chain does not list, with the
        // reader not yet read.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns an unmanaged copy of a managed object by calling the matching proxy's
     * createDetachedCopy with a starting depth of 0, the caller's maxDepth and the caller's cache.
     * The class is read from realmObject's superclass without checkClass, so no Class argument is
     * involved. The copy is returned cast to E.
     */
    @Override
    public <E extends io.realm.RealmModel> E createDetachedCopy(E realmObject, int maxDepth, java.util.Map<io.realm.RealmModel, io.realm.internal.RealmObjectProxy.CacheData<io.realm.RealmModel>> cache) {
        // realmObject is a generated RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") final java.lang.Class<E> clazz = (java.lang.Class<E>) realmObject.getClass().getSuperclass();

        // The superclass is taken unconditionally, so an object that is not a proxy resolves to
        // its parent class instead of its own. Unless that parent is one of the listed classes, no
        // branch matches and the call ends at the throw.
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation.class)) {
            // The literal 0 is the current depth handed to the proxy alongside the limit maxDepth,
            // marking realmObject as the starting point of the copy. cache, which maps each object
            // to its CacheData, is the caller's own map and is passed through untouched.
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbSecurityCheckSeriesRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.panic.DbPanic.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.storage.db.panic.DbPanic) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.allowedModule.ModuleList.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_allowedModule_ModuleListRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.allowedModule.ModuleList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Photo.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_PhotoRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.complain.Photo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainChat.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainChatRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.complain.ComplainChat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.ComplainCategory.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainCategoryRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.complain.ComplainCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.complain.Complain.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_complain_ComplainRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.complain.Complain) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingTransactionRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.billinglist.BillingTransaction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.Billing.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_BillingRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.billinglist.Billing) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billinglist.UserProfile.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billinglist_UserProfileRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.billinglist.UserProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.Visitor.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.visitorHistory.Visitor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Task.class)) {
            // Worked case: a managed Task proxy has Task.class as its superclass and passes the
            // nineteenth test. The Task proxy's createDetachedCopy receives the object cast to
            // Task with depth 0, and its result is then checked by clazz.cast.
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.taskOfficer.Task) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.Assigned.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.taskOfficer.Assigned) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSeriesRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_patrollocation_SecurityCheckSchedulesRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskAccount.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.request.TaskAccount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.TaskRequestedBy.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.request.TaskRequestedBy) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.RequestStatus.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.request.RequestStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.request.Request.class)) {
            // maxDepth is forwarded unchanged. The mediator imposes no limit of its own, so the
            // bound the caller passes is the one the Request proxy receives.
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_request_RequestRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.request.Request) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.AccountTenant.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.userprofile.AccountTenant) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.userprofile.Tenant.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.userprofile.Tenant) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Account.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_AccountRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.retributionList.Account) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Retribution.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.retributionList.Retribution) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.Header.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.retributionList.Header) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.retributionList.RetributionResult.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.retributionList.RetributionResult) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup.class)) {
            return clazz.cast(io.realm.my_net_pelvotro_vpaguard_model_locationgroup_LocationGroupRealmProxy.createDetachedCopy((my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup) realmObject, 0, maxDepth, cache));
        }
        // No branch matched the superclass of realmObject, and nothing has been copied before this
        // throw.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Always answers true. The value is a constant, so it is the same for every instance and every
     * call, and it reads no schema or realm state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
