/*
 * Backs DbPatrolAuditLocation with a row of the Realm table of the same name, so each realmGet$
 * and realmSet$ accessor reads or writes the stored row instead of Java fields. The class also
 * supplies the static helpers Realm calls to create, copy, update, insert, import from JSON and
 * detach such objects. Column positions are resolved once into DbPatrolAuditLocationColumnInfo and
 * shared by all paths, while each instance keeps its realm and row in a ProxyState. A proxy is
 * built only after BaseRealm.objectContext has been filled, because realm$injectObjectContext
 * copies that thread-local context into it. Nested ScanSecurityCheckingAuditLocation rows are
 * handled by that type's proxy, with the same identity cache passed along, so shared or cyclic
 * objects map to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation;
import my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy extends DbPatrolAuditLocation
    implements RealmObjectProxy, my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface {

    /**
     * Maps each persisted property to its column index in the open realm. Indexes are looked up by
     * property name in the schema, not taken from declaration order, so every accessor must go
     * through these fields rather than fixed numbers.
     */
    static final class DbPatrolAuditLocationColumnInfo extends ColumnInfo {
        long startLongIdIndex;
        long securityCheckingUuidIndex;
        long sendProgressIndex;
        long endDateTimeIndex;
        long securityCheckingAuditLocationsIndex;
        long successSendIndex;
        /**
         * Highest column index of the table, used only to size the OsObjectBuilder in copy and
         * update.
         */
        long maxColumnIndexValue;

        DbPatrolAuditLocationColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 6 matches the six addColumnDetails calls below; adding a persisted field
            // means raising it and registering the new column here as well.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbPatrolAuditLocation");
            this.startLongIdIndex = addColumnDetails("startLongId", "startLongId", objectSchemaInfo);
            this.securityCheckingUuidIndex = addColumnDetails("securityCheckingUuid", "securityCheckingUuid", objectSchemaInfo);
            this.sendProgressIndex = addColumnDetails("sendProgress", "sendProgress", objectSchemaInfo);
            this.endDateTimeIndex = addColumnDetails("endDateTime", "endDateTime", objectSchemaInfo);
            this.securityCheckingAuditLocationsIndex = addColumnDetails("securityCheckingAuditLocations", "securityCheckingAuditLocations", objectSchemaInfo);
            this.successSendIndex = addColumnDetails("successSend", "successSend", objectSchemaInfo);
            // Read after all columns are registered so it covers every one of them.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: after ColumnInfo sets itself up from src with the given mutability,
         * copy(src, this) transfers the index fields, so the new instance is usable at once.
         */
        DbPatrolAuditLocationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces an independent copy of the index table by way of the copy constructor
            // above.
            return new DbPatrolAuditLocationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbPatrolAuditLocationColumnInfo src = (DbPatrolAuditLocationColumnInfo) rawSrc;
            final DbPatrolAuditLocationColumnInfo dst = (DbPatrolAuditLocationColumnInfo) rawDst;
            dst.startLongIdIndex = src.startLongIdIndex;
            dst.securityCheckingUuidIndex = src.securityCheckingUuidIndex;
            dst.sendProgressIndex = src.sendProgressIndex;
            dst.endDateTimeIndex = src.endDateTimeIndex;
            dst.securityCheckingAuditLocationsIndex = src.securityCheckingAuditLocationsIndex;
            dst.successSendIndex = src.successSendIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and returned by getExpectedObjectSchemaInfo as the
     * layout this class expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor uses it to find its column in the
     * bound row.
     */
    private DbPatrolAuditLocationColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this proxy;
     * null means the context has not been injected yet.
     */
    private ProxyState<DbPatrolAuditLocation> proxyState;
    /**
     * Wrapper around the stored link list, created on the first
     * realmGet$securityCheckingAuditLocations call and then reused so repeated calls return the
     * same RealmList.
     */
    private RealmList<ScanSecurityCheckingAuditLocation> securityCheckingAuditLocationsRealmList;

    /**
     * Callers fill BaseRealm.objectContext before calling this and clear it afterwards (see
     * newProxyInstance). proxyState has no field initializer, so a value injected while the
     * superclass is being constructed is still there when this body runs; marking construction
     * finished makes the setters stop treating writes as default values.
     */
    my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, and its values are the ones set just before this proxy was
        // constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbPatrolAuditLocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DbPatrolAuditLocation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$startLongId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startLongIdIndex);
    }

    /**
     * The primary key cannot change. While under construction the call is ignored, so a default
     * assignment in the model does not fail. After that the value is never written and the call
     * always throws, even when it equals the stored key.
     */
    public void realmSet$startLongId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // This is the primary key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'startLongId' cannot be changed after object was created.");
    }

    public String realmGet$securityCheckingUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.securityCheckingUuidIndex);
    }

    /**
     * During construction the value is written only when acceptDefaultValue is set, and then
     * flagged as a default (last argument true); otherwise it is dropped so it cannot overwrite
     * row data. Null is rejected in both phases because the column is required.
     */
    public void realmSet$securityCheckingUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'securityCheckingUuid' to null.");
            }
            row.getTable().setString(columnInfo.securityCheckingUuidIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction: check the realm, reject null, then write straight to the bound
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'securityCheckingUuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.securityCheckingUuidIndex, value);
    }

    public boolean realmGet$sendProgress() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sendProgressIndex);
    }

    /**
     * Same two-phase rule as the string setter: during construction the value is written only as
     * an accepted default, afterwards it is written directly. A primitive boolean has no null
     * case.
     */
    public void realmSet$sendProgress(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sendProgressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sendProgressIndex, value);
    }

    public String realmGet$endDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateTimeIndex);
    }

    /**
     * endDateTime is the only optional string column, so null clears the cell through setNull
     * instead of throwing, both during construction and afterwards.
     */
    public void realmSet$endDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.endDateTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endDateTimeIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<ScanSecurityCheckingAuditLocation> realmGet$securityCheckingAuditLocations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (securityCheckingAuditLocationsRealmList != null) {
            return securityCheckingAuditLocationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.securityCheckingAuditLocationsIndex);
            securityCheckingAuditLocationsRealmList = new RealmList<ScanSecurityCheckingAuditLocation>(ScanSecurityCheckingAuditLocation.class, osList, proxyState.getRealm$realm());
            return securityCheckingAuditLocationsRealmList;
        }
    }

    /**
     * Replaces the stored link list with the items of value. During construction it also obeys
     * acceptDefaultValue and the excluded fields; an excluded list is skipped so data supplied
     * later, as in JSON import, is not overwritten by a default.
     */
    public void realmSet$securityCheckingAuditLocations(RealmList<ScanSecurityCheckingAuditLocation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("securityCheckingAuditLocations")) {
                return;
            }
            // An unmanaged list is rebuilt: null items and items already managed are kept as they
            // are, while each unmanaged item is copied into the realm with copyToRealm, because
            // the stored list can only hold row references.
            if (value != null && !value.isManaged()) {
                RealmList<ScanSecurityCheckingAuditLocation> original = value;
                value = new RealmList<ScanSecurityCheckingAuditLocation>();
                for (ScanSecurityCheckingAuditLocation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(((Realm) proxyState.getRealm$realm()).copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction, or during construction once a default has been accepted and
        // its items made managed; from here the write goes to the row.
        proxyState.getRealm$realm().checkIfValid();
        OsList targetList = proxyState.getRow$realm().getModelList(columnInfo.securityCheckingAuditLocationsIndex);
        // Example: writing 3 items over a stored 3-row list overwrites slots 0 to 2 with setRow;
        // writing 2 items over it empties the list and appends two rows. A null value always takes
        // the else branch and leaves the list empty.
        if (value != null && value.size() == targetList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ScanSecurityCheckingAuditLocation linkedObject = value.get(i);
                // Each item must be a managed object; the list stores its row index, taken from
                // the item's own ProxyState.
                proxyState.checkValidObject(linkedObject);
                targetList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptying first means the new list holds exactly the items of value, in their order.
            targetList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ScanSecurityCheckingAuditLocation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                targetList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public boolean realmGet$successSend() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.successSendIndex);
    }

    /**
     * Same two-phase write as sendProgress, for the successSend column.
     */
    public void realmSet$successSend(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.successSendIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.successSendIndex, value);
    }

    /**
     * Declares six persisted properties and no computed ones. The three flags after each type are
     * primary key, indexed and required: startLongId is a required, indexed primary key,
     * endDateTime is the only optional value, and the list links to the
     * ScanSecurityCheckingAuditLocation table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbPatrolAuditLocation", 6, 0);
        builder.addPersistedProperty("startLongId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("securityCheckingUuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("sendProgress", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("endDateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("securityCheckingAuditLocations", RealmFieldType.LIST, "ScanSecurityCheckingAuditLocation");
        builder.addPersistedProperty("successSend", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given schema; the resulting object is what copyOrUpdate
     * and the JSON paths later cast back from realm.getSchema().getColumnInfo.
     */
    public static DbPatrolAuditLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbPatrolAuditLocationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Table name, the same string used by the schema builder and column lookup above.
        return "DbPatrolAuditLocation";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DbPatrolAuditLocation";
    }

    /**
     * Imports one JSON object. With update true, a row whose startLongId matches is reused and
     * only the keys present in the JSON are changed; otherwise a new row is created with the key,
     * and JSON without startLongId throws. Absent keys leave fields untouched, while a JSON null
     * reaches the setter, so null for securityCheckingUuid, sendProgress or successSend throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static DbPatrolAuditLocation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because the link list is the only field that is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DbPatrolAuditLocation.class);
            DbPatrolAuditLocationColumnInfo columnInfo = (DbPatrolAuditLocationColumnInfo) realm.getSchema().getColumnInfo(DbPatrolAuditLocation.class);
            long pkColumnIndex = columnInfo.startLongIdIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing, so an absent or null startLongId skips
            // the lookup and a new object is created below.
            if (!json.isNull("startLongId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("startLongId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Binding to an existing row uses acceptDefaultValue false and no excluded fields,
                // so model defaults cannot overwrite stored data; the finally clears the
                // thread-local context even when construction fails.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DbPatrolAuditLocation.class), false, Collections.<String> emptyList());
                    obj = new my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The list is excluded from defaults when the JSON supplies it, so a default list is
            // not written only to be replaced a few lines later.
            if (json.has("securityCheckingAuditLocations")) {
                excludeFields.add("securityCheckingAuditLocations");
            }
            if (json.has("startLongId")) {
                if (json.isNull("startLongId")) {
                    obj = (io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy) realm.createObjectInternal(DbPatrolAuditLocation.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy) realm.createObjectInternal(DbPatrolAuditLocation.class, json.getLong("startLongId"), true, excludeFields);
                }
            } else {
                // Without update, or when no row matched, the key is mandatory because a new row
                // cannot be created without it.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startLongId'.");
            }
        }
        if (json.has("securityCheckingUuid")) {
            if (json.isNull("securityCheckingUuid")) {
                ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) obj).realmSet$securityCheckingUuid(null);
            } else {
                ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) obj).realmSet$securityCheckingUuid((String) json.getString("securityCheckingUuid"));
            }
        }
        // sendProgress is a required boolean, so a JSON null is refused before any setter is
        // called.
        if (json.has("sendProgress")) {
            if (json.isNull("sendProgress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sendProgress' to null.");
            } else {
                ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) obj).realmSet$sendProgress((boolean) json.getBoolean("sendProgress"));
            }
        }
        if (json.has("endDateTime")) {
            if (json.isNull("endDateTime")) {
                ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) obj).realmSet$endDateTime(null);
            } else {
                ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) obj).realmSet$endDateTime((String) json.getString("endDateTime"));
            }
        }
        // A non-null array first clears the current links, then each element is imported by the
        // child proxy with the same update flag and appended in array order; a JSON null instead
        // empties the list through the setter.
        if (json.has("securityCheckingAuditLocations")) {
            if (json.isNull("securityCheckingAuditLocations")) {
                ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) obj).realmSet$securityCheckingAuditLocations(null);
            } else {
                ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) obj).realmGet$securityCheckingAuditLocations().clear();
                JSONArray array = json.getJSONArray("securityCheckingAuditLocations");
                for (int i = 0; i < array.length(); i++) {
                    ScanSecurityCheckingAuditLocation item = my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) obj).realmGet$securityCheckingAuditLocations().add(item);
                }
            }
        }
        // Same rule as sendProgress: a JSON null for this required boolean throws.
        if (json.has("successSend")) {
            if (json.isNull("successSend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'successSend' to null.");
            } else {
                ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) obj).realmSet$successSend((boolean) json.getBoolean("successSend"));
            }
        }
        return obj;
    }

    /**
     * Reads a stream into an unmanaged DbPatrolAuditLocation and only copies it into the realm at
     * the end, so no row of this type is created before the whole object has been read. Keys other
     * than the six fields are skipped.
     */
    @SuppressWarnings("cast")
    public static DbPatrolAuditLocation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DbPatrolAuditLocation obj = new DbPatrolAuditLocation();
        final my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface objProxy = (my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startLongId")) {
                // A JSON null for the key throws after the value is skipped; only
                // securityCheckingUuid, endDateTime and the list pass a null on to their setters.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startLongId' to null.");
                } else {
                    objProxy.realmSet$startLongId((long) reader.nextLong());
                }
                // Recorded so the check after endObject can tell whether the key appeared anywhere
                // in the object.
                jsonHasPrimaryKey = true;
            } else if (name.equals("securityCheckingUuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$securityCheckingUuid(null);
                } else {
                    objProxy.realmSet$securityCheckingUuid((String) reader.nextString());
                }
            } else if (name.equals("sendProgress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sendProgress' to null.");
                } else {
                    objProxy.realmSet$sendProgress((boolean) reader.nextBoolean());
                }
            } else if (name.equals("endDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endDateTime(null);
                } else {
                    objProxy.realmSet$endDateTime((String) reader.nextString());
                }
            } else if (name.equals("securityCheckingAuditLocations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$securityCheckingAuditLocations(null);
                } else {
                    // A fresh empty list is set first; each array element is then read from the
                    // same reader by the child proxy and appended in order.
                    objProxy.realmSet$securityCheckingAuditLocations(new RealmList<ScanSecurityCheckingAuditLocation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ScanSecurityCheckingAuditLocation item = my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$securityCheckingAuditLocations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("successSend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'successSend' to null.");
                } else {
                    objProxy.realmSet$successSend((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key may come at any position, which is why it is only checked after the whole object
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startLongId'.");
        }
        // The unmanaged obj is not returned; the caller receives the managed object produced by
        // copyToRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. acceptDefaultValue is false so model defaults do not
     * overwrite the row, and the context is cleared right after construction so it does not carry
     * over to the next proxy built on this thread.
     */
    private static my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DbPatrolAuditLocation.class), false, Collections.<String>emptyList());
        my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy obj = new my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Chooses between returning, updating and copying. A managed object of another thread throws;
     * one already in a realm with the same path is returned unchanged. An object found in cache
     * returns its earlier result, keeping shared references pointing at one row. Only when update
     * is true and a row with the same startLongId exists is that row updated; otherwise a new row
     * is copied.
     */
    public static DbPatrolAuditLocation copyOrUpdate(Realm realm, DbPatrolAuditLocationColumnInfo columnInfo, DbPatrolAuditLocation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared first, so the cross-thread error wins even when both
                // realms have the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same instance met twice in one graph
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbPatrolAuditLocation) cachedRealmObject;
        }

        my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DbPatrolAuditLocation.class);
            long pkColumnIndex = columnInfo.startLongIdIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId());
            // No row with that key: fall back to copy, which still receives the original update
            // flag for nested items.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy();
                    // Cached before update runs, so a cycle leading back to this object finds this
                    // proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object not yet in this realm. The scalar columns, including the
     * key, go through one OsObjectBuilder createNewObject call; the link list is filled
     * afterwards. List items already in cache are linked directly, the rest go through the child
     * proxy's copyOrUpdate with the same update flag and cache.
     */
    public static DbPatrolAuditLocation copy(Realm realm, DbPatrolAuditLocationColumnInfo columnInfo, DbPatrolAuditLocation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbPatrolAuditLocation) cachedRealmObject;
        }

        my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface realmObjectSource = (my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) newObject;

        Table table = realm.getTable(DbPatrolAuditLocation.class);
        // Sized by maxColumnIndexValue so every column index fits; the import flags are passed
        // through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.startLongIdIndex, realmObjectSource.realmGet$startLongId());
        builder.addString(columnInfo.securityCheckingUuidIndex, realmObjectSource.realmGet$securityCheckingUuid());
        builder.addBoolean(columnInfo.sendProgressIndex, realmObjectSource.realmGet$sendProgress());
        builder.addString(columnInfo.endDateTimeIndex, realmObjectSource.realmGet$endDateTime());
        builder.addBoolean(columnInfo.successSendIndex, realmObjectSource.realmGet$successSend());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the fresh row without applying defaults.
        my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before any list item is processed, so an item that refers back to this object
        // resolves to this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ScanSecurityCheckingAuditLocation> securityCheckingAuditLocationsList = realmObjectSource.realmGet$securityCheckingAuditLocations();
        // A null source list leaves the new row's list as it was created; a non-null one is
        // cleared and rebuilt in source order.
        if (securityCheckingAuditLocationsList != null) {
            RealmList<ScanSecurityCheckingAuditLocation> securityCheckingAuditLocationsRealmList = realmObjectCopy.realmGet$securityCheckingAuditLocations();
            securityCheckingAuditLocationsRealmList.clear();
            for (int i = 0; i < securityCheckingAuditLocationsList.size(); i++) {
                ScanSecurityCheckingAuditLocation securityCheckingAuditLocationsItem = securityCheckingAuditLocationsList.get(i);
                // A cache hit means this item was already copied earlier in the same call, so its
                // managed copy is linked instead of being copied again.
                ScanSecurityCheckingAuditLocation cachesecurityCheckingAuditLocations = (ScanSecurityCheckingAuditLocation) cache.get(securityCheckingAuditLocationsItem);
                if (cachesecurityCheckingAuditLocations != null) {
                    securityCheckingAuditLocationsRealmList.add(cachesecurityCheckingAuditLocations);
                } else {
                    securityCheckingAuditLocationsRealmList.add(my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.copyOrUpdate(realm, (my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.ScanSecurityCheckingAuditLocationColumnInfo) realm.getSchema().getColumnInfo(ScanSecurityCheckingAuditLocation.class), securityCheckingAuditLocationsList.get(i), update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object with native table calls and returns its row index, without creating
     * proxies for the new row. A managed object of this realm path returns its own row index and
     * nothing is written. If a row with the same startLongId exists, a duplicate key exception is
     * thrown instead of overwriting it.
     */
    public static long insert(Realm realm, DbPatrolAuditLocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbPatrolAuditLocation.class);
        long tableNativePtr = table.getNativePtr();
        DbPatrolAuditLocationColumnInfo columnInfo = (DbPatrolAuditLocationColumnInfo) realm.getSchema().getColumnInfo(DbPatrolAuditLocation.class);
        long pkColumnIndex = columnInfo.startLongIdIndex;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId());
        }
        // A new row is created with its key in one call, so the row never exists without a key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the list is walked, so an item linking back to this
        // object reuses this row.
        cache.put(object, rowIndex);
        String realmGet$securityCheckingUuid = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$securityCheckingUuid();
        // Null strings are not written, leaving the cell as the new row holds it; the final false
        // marks each write as a normal value, not a default.
        if (realmGet$securityCheckingUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityCheckingUuidIndex, rowIndex, realmGet$securityCheckingUuid, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sendProgressIndex, rowIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$sendProgress(), false);
        String realmGet$endDateTime = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$endDateTime();
        if (realmGet$endDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime, false);
        }
        RealmList<ScanSecurityCheckingAuditLocation> securityCheckingAuditLocationsList = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$securityCheckingAuditLocations();
        // A null source list leaves the stored list untouched. Otherwise each item uses its cached
        // row index, or is inserted first through the child proxy, and is then appended in source
        // order.
        if (securityCheckingAuditLocationsList != null) {
            OsList securityCheckingAuditLocationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.securityCheckingAuditLocationsIndex);
            for (ScanSecurityCheckingAuditLocation securityCheckingAuditLocationsItem : securityCheckingAuditLocationsList) {
                Long cacheitemIndexsecurityCheckingAuditLocations = cache.get(securityCheckingAuditLocationsItem);
                if (cacheitemIndexsecurityCheckingAuditLocations == null) {
                    cacheitemIndexsecurityCheckingAuditLocations = my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insert(realm, securityCheckingAuditLocationsItem, cache);
                }
                securityCheckingAuditLocationsOsList.addRow(cacheitemIndexsecurityCheckingAuditLocations);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.successSendIndex, rowIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$successSend(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert sharing one table handle, column info and cache. Objects already in
     * cache are skipped, so an object that appears twice is written once; managed objects of this
     * realm only have their row index recorded. All others follow the single insert steps,
     * including the exception on an existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DbPatrolAuditLocation.class);
        long tableNativePtr = table.getNativePtr();
        DbPatrolAuditLocationColumnInfo columnInfo = (DbPatrolAuditLocationColumnInfo) realm.getSchema().getColumnInfo(DbPatrolAuditLocation.class);
        long pkColumnIndex = columnInfo.startLongIdIndex;
        DbPatrolAuditLocation object = null;
        while (objects.hasNext()) {
            object = (DbPatrolAuditLocation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$securityCheckingUuid = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$securityCheckingUuid();
                if (realmGet$securityCheckingUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityCheckingUuidIndex, rowIndex, realmGet$securityCheckingUuid, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sendProgressIndex, rowIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$sendProgress(), false);
                String realmGet$endDateTime = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$endDateTime();
                if (realmGet$endDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime, false);
                }
                RealmList<ScanSecurityCheckingAuditLocation> securityCheckingAuditLocationsList = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$securityCheckingAuditLocations();
                if (securityCheckingAuditLocationsList != null) {
                    OsList securityCheckingAuditLocationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.securityCheckingAuditLocationsIndex);
                    for (ScanSecurityCheckingAuditLocation securityCheckingAuditLocationsItem : securityCheckingAuditLocationsList) {
                        Long cacheitemIndexsecurityCheckingAuditLocations = cache.get(securityCheckingAuditLocationsItem);
                        if (cacheitemIndexsecurityCheckingAuditLocations == null) {
                            cacheitemIndexsecurityCheckingAuditLocations = my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insert(realm, securityCheckingAuditLocationsItem, cache);
                        }
                        securityCheckingAuditLocationsOsList.addRow(cacheitemIndexsecurityCheckingAuditLocations);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.successSendIndex, rowIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$successSend(), false);
            }
        }
    }

    /**
     * Like insert, but a row with an existing startLongId is overwritten instead of rejected, and
     * every column is written. A null endDateTime therefore clears a stored value, and a null
     * source list empties the stored list.
     */
    public static long insertOrUpdate(Realm realm, DbPatrolAuditLocation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbPatrolAuditLocation.class);
        long tableNativePtr = table.getNativePtr();
        DbPatrolAuditLocationColumnInfo columnInfo = (DbPatrolAuditLocationColumnInfo) realm.getSchema().getColumnInfo(DbPatrolAuditLocation.class);
        long pkColumnIndex = columnInfo.startLongIdIndex;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId());
        }
        // Only a missing key creates a row; a found row is reused as is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId());
        }
        cache.put(object, rowIndex);
        String realmGet$securityCheckingUuid = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$securityCheckingUuid();
        if (realmGet$securityCheckingUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityCheckingUuidIndex, rowIndex, realmGet$securityCheckingUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securityCheckingUuidIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sendProgressIndex, rowIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$sendProgress(), false);
        String realmGet$endDateTime = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$endDateTime();
        if (realmGet$endDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, false);
        }
        // The stored list is opened before the sizes are compared. Example: stored list with 2
        // rows and a source with 2 items overwrites slots 0 and 1; a source with 3 items empties
        // the list and appends 3. Items not yet cached are upserted through the child proxy before
        // their row index is used.
        OsList securityCheckingAuditLocationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.securityCheckingAuditLocationsIndex);
        RealmList<ScanSecurityCheckingAuditLocation> securityCheckingAuditLocationsList = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$securityCheckingAuditLocations();
        if (securityCheckingAuditLocationsList != null && securityCheckingAuditLocationsList.size() == securityCheckingAuditLocationsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = securityCheckingAuditLocationsList.size();
            for (int i = 0; i < objectCount; i++) {
                ScanSecurityCheckingAuditLocation securityCheckingAuditLocationsItem = securityCheckingAuditLocationsList.get(i);
                Long cacheItemIndexsecurityCheckingAuditLocations = cache.get(securityCheckingAuditLocationsItem);
                if (cacheItemIndexsecurityCheckingAuditLocations == null) {
                    cacheItemIndexsecurityCheckingAuditLocations = my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insertOrUpdate(realm, securityCheckingAuditLocationsItem, cache);
                }
                securityCheckingAuditLocationsOsList.setRow(i, cacheItemIndexsecurityCheckingAuditLocations);
            }
        } else {
            // Reached for a null source or a size mismatch; after removeAll a null source leaves
            // the list empty.
            securityCheckingAuditLocationsOsList.removeAll();
            if (securityCheckingAuditLocationsList != null) {
                for (ScanSecurityCheckingAuditLocation securityCheckingAuditLocationsItem : securityCheckingAuditLocationsList) {
                    Long cacheItemIndexsecurityCheckingAuditLocations = cache.get(securityCheckingAuditLocationsItem);
                    if (cacheItemIndexsecurityCheckingAuditLocations == null) {
                        cacheItemIndexsecurityCheckingAuditLocations = my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insertOrUpdate(realm, securityCheckingAuditLocationsItem, cache);
                    }
                    securityCheckingAuditLocationsOsList.addRow(cacheItemIndexsecurityCheckingAuditLocations);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.successSendIndex, rowIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$successSend(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with shared table, column info and cache. Objects already in
     * cache are skipped and managed objects of this realm only record their row index; every other
     * object is written with the same overwrite rules as the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DbPatrolAuditLocation.class);
        long tableNativePtr = table.getNativePtr();
        DbPatrolAuditLocationColumnInfo columnInfo = (DbPatrolAuditLocationColumnInfo) realm.getSchema().getColumnInfo(DbPatrolAuditLocation.class);
        long pkColumnIndex = columnInfo.startLongIdIndex;
        DbPatrolAuditLocation object = null;
        while (objects.hasNext()) {
            object = (DbPatrolAuditLocation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$startLongId());
                }
                cache.put(object, rowIndex);
                String realmGet$securityCheckingUuid = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$securityCheckingUuid();
                if (realmGet$securityCheckingUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityCheckingUuidIndex, rowIndex, realmGet$securityCheckingUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.securityCheckingUuidIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sendProgressIndex, rowIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$sendProgress(), false);
                String realmGet$endDateTime = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$endDateTime();
                if (realmGet$endDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, false);
                }
                // Same list reconciliation as the single form: equal sizes overwrite slot by slot,
                // any other case empties and refills.
                OsList securityCheckingAuditLocationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.securityCheckingAuditLocationsIndex);
                RealmList<ScanSecurityCheckingAuditLocation> securityCheckingAuditLocationsList = ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) object).realmGet$securityCheckingAuditLocations();
                if (securityCheckingAuditLocationsList != null && securityCheckingAuditLocationsList.size() == securityCheckingAuditLocationsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = securityCheckingAuditLocationsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ScanSecurityCheckingAuditLocation securityCheckingAuditLocationsItem = securityCheckingAuditLocationsList.get(i);
                        Long cacheItemIndexsecurityCheckingAuditLocations = cache.get(securityCheckingAuditLocationsItem);
                        if (cacheItemIndexsecurityCheckingAuditLocations == null) {
                            cacheItemIndexsecurityCheckingAuditLocations = my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insertOrUpdate(realm, securityCheckingAuditLocationsItem, cache);
                        }
                        securityCheckingAuditLocationsOsList.setRow(i, cacheItemIndexsecurityCheckingAuditLocations);
                    }
                } else {
                    securityCheckingAuditLocationsOsList.removeAll();
                    if (securityCheckingAuditLocationsList != null) {
                        for (ScanSecurityCheckingAuditLocation securityCheckingAuditLocationsItem : securityCheckingAuditLocationsList) {
                            Long cacheItemIndexsecurityCheckingAuditLocations = cache.get(securityCheckingAuditLocationsItem);
                            if (cacheItemIndexsecurityCheckingAuditLocations == null) {
                                cacheItemIndexsecurityCheckingAuditLocations = my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.insertOrUpdate(realm, securityCheckingAuditLocationsItem, cache);
                            }
                            securityCheckingAuditLocationsOsList.addRow(cacheItemIndexsecurityCheckingAuditLocations);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.successSendIndex, rowIndex, ((my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface)object).realmGet$successSend(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth; null is returned for a null
     * object or when currentDepth exceeds maxDepth. The cache remembers each copy and the
     * shallowest depth it was filled at. A later visit at that depth or deeper reuses the copy; a
     * shallower visit refills the same instance so its list reaches further. Example: with
     * maxDepth 1, a copy filled at depth 1 has a null list; met again at depth 0, it is refilled
     * and its items copied at depth 1.
     */
    public static DbPatrolAuditLocation createDetachedCopy(DbPatrolAuditLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbPatrolAuditLocation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbPatrolAuditLocation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbPatrolAuditLocation)cachedObject.object;
            }
            unmanagedObject = (DbPatrolAuditLocation)cachedObject.object;
            // Updating minDepth before refilling stops the same object from being refilled again
            // at this depth later.
            cachedObject.minDepth = currentDepth;
        }
        my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface unmanagedCopy = (my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) unmanagedObject;
        my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface realmSource = (my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$startLongId(realmSource.realmGet$startLongId());
        unmanagedCopy.realmSet$securityCheckingUuid(realmSource.realmGet$securityCheckingUuid());
        unmanagedCopy.realmSet$sendProgress(realmSource.realmGet$sendProgress());
        unmanagedCopy.realmSet$endDateTime(realmSource.realmGet$endDateTime());

        // Deep copy of securityCheckingAuditLocations
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$securityCheckingAuditLocations(null);
        } else {
            RealmList<ScanSecurityCheckingAuditLocation> managedsecurityCheckingAuditLocationsList = realmSource.realmGet$securityCheckingAuditLocations();
            RealmList<ScanSecurityCheckingAuditLocation> unmanagedsecurityCheckingAuditLocationsList = new RealmList<ScanSecurityCheckingAuditLocation>();
            unmanagedCopy.realmSet$securityCheckingAuditLocations(unmanagedsecurityCheckingAuditLocationsList);
            // Children are copied one level deeper with the shared cache, so a child reached by
            // several paths becomes one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedsecurityCheckingAuditLocationsList.size();
            for (int i = 0; i < size; i++) {
                ScanSecurityCheckingAuditLocation item = my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.createDetachedCopy(managedsecurityCheckingAuditLocationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsecurityCheckingAuditLocationsList.add(item);
            }
        }

        unmanagedCopy.realmSet$successSend(realmSource.realmGet$successSend());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, the key included, in one
     * updateExistingObject call, and returns realmObject rather than newObject. Unlike copy,
     * nested items always go through copyOrUpdate with update true, so child rows with matching
     * keys are updated too.
     */
    static DbPatrolAuditLocation update(Realm realm, DbPatrolAuditLocationColumnInfo columnInfo, DbPatrolAuditLocation realmObject, DbPatrolAuditLocation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface realmObjectTarget = (my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) realmObject;
        my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface realmObjectSource = (my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxyInterface) newObject;
        Table table = realm.getTable(DbPatrolAuditLocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.startLongIdIndex, realmObjectSource.realmGet$startLongId());
        builder.addString(columnInfo.securityCheckingUuidIndex, realmObjectSource.realmGet$securityCheckingUuid());
        builder.addBoolean(columnInfo.sendProgressIndex, realmObjectSource.realmGet$sendProgress());
        builder.addString(columnInfo.endDateTimeIndex, realmObjectSource.realmGet$endDateTime());

        RealmList<ScanSecurityCheckingAuditLocation> securityCheckingAuditLocationsList = realmObjectSource.realmGet$securityCheckingAuditLocations();
        // The list is rebuilt in source order: cached items are reused, others are copied or
        // updated first; a null source list stores an empty list.
        if (securityCheckingAuditLocationsList != null) {
            RealmList<ScanSecurityCheckingAuditLocation> securityCheckingAuditLocationsManagedCopy = new RealmList<ScanSecurityCheckingAuditLocation>();
            for (int i = 0; i < securityCheckingAuditLocationsList.size(); i++) {
                ScanSecurityCheckingAuditLocation securityCheckingAuditLocationsItem = securityCheckingAuditLocationsList.get(i);
                ScanSecurityCheckingAuditLocation cachesecurityCheckingAuditLocations = (ScanSecurityCheckingAuditLocation) cache.get(securityCheckingAuditLocationsItem);
                if (cachesecurityCheckingAuditLocations != null) {
                    securityCheckingAuditLocationsManagedCopy.add(cachesecurityCheckingAuditLocations);
                } else {
                    securityCheckingAuditLocationsManagedCopy.add(my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.copyOrUpdate(realm, (my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_ScanSecurityCheckingAuditLocationRealmProxy.ScanSecurityCheckingAuditLocationColumnInfo) realm.getSchema().getColumnInfo(ScanSecurityCheckingAuditLocation.class), securityCheckingAuditLocationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.securityCheckingAuditLocationsIndex, securityCheckingAuditLocationsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.securityCheckingAuditLocationsIndex, new RealmList<ScanSecurityCheckingAuditLocation>());
        }

        builder.addBoolean(columnInfo.successSendIndex, realmObjectSource.realmGet$successSend());

        // All collected values are written to the existing row only at this point.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted row or a closed realm gives "Invalid object" instead of throwing from a
        // getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbPatrolAuditLocation = proxy[");
        stringBuilder.append("{startLongId:");
        stringBuilder.append(realmGet$startLongId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{securityCheckingUuid:");
        stringBuilder.append(realmGet$securityCheckingUuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendProgress:");
        stringBuilder.append(realmGet$sendProgress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDateTime:");
        stringBuilder.append(realmGet$endDateTime() != null ? realmGet$endDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{securityCheckingAuditLocations:");
        // The list is shown only by its size, for example
        // RealmList<ScanSecurityCheckingAuditLocation>[3], so its items are not read.
        stringBuilder.append("RealmList<ScanSecurityCheckingAuditLocation>[").append(realmGet$securityCheckingAuditLocations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{successSend:");
        stringBuilder.append(realmGet$successSend());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: index 5 gives 5, while index 4294967297 (2 to
        // the 32nd plus 1) gives 4294967296 after the xor, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass must match exactly, so an unmanaged DbPatrolAuditLocation is never equal to a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy aDbPatrolAuditLocation = (my_net_pelvotro_vpaguard_storage_db_patrolauditlocation_DbPatrolAuditLocationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbPatrolAuditLocation.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbPatrolAuditLocation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by index only after path and table have matched, since equal indexes
        // in different tables or files are different rows.
        if (proxyState.getRow$realm().getIndex() != aDbPatrolAuditLocation.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
