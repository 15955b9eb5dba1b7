/*
 * Declares the calls a client makes on a remote measurement service. Each call either returns
 * nothing or hands back one app metadata object, a string, a byte array or a raw list, and throws
 * RemoteException when the cross-process call fails. Most methods take an AppMetadata2 to identify
 * the calling app; the rest pass the app only as strings.
 */
package measurement.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {
    void logEvent(EventParcel eventParcel, AppMetadata2 appMetadata) throws RemoteException;

    AppMetadata getAppInfo(AppMetadata2 appMetadata) throws RemoteException;

    String getAppInstanceId(AppMetadata2 appMetadata) throws RemoteException;

    /**
     * The returned lists are raw, so the element type is fixed only by what an implementation
     * decodes, and callers must cast each element themselves.
     */
    List getUserProperties(String packageName, String name, boolean includeinternal, AppMetadata2 appMetadata) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata2 appMetadata) throws RemoteException;

    void resetAnalyticsData(AppMetadata2 appMetadata) throws RemoteException;

    void setConsent(AppMetadata2 appMetadata) throws RemoteException;

    void initializeApp(AppMetadata2 appMetadata) throws RemoteException;

    /**
     * Unlike most methods this takes no AppMetadata2; the app is named only by the appName string,
     * alongside a long timestamp.
     */
    void setTimedUserProperty(long timeStamp, String appName, String propName, String propValue) throws RemoteException;

    List getUserPropertiesByOrigin(String packageName, String name, String origin, boolean includeInternal) throws RemoteException;

    List getConditionalUserProperties(String packageName, String name, String changedParams) throws RemoteException;

    void disconnectAppSession(AppMetadata2 appMetadata) throws RemoteException;

    List getEventHistory(Bundle bundle, AppMetadata2 appMetadata) throws RemoteException;

    void disableCollection(AppMetadata2 appMetadata) throws RemoteException;

    void setDefaultParameters(Bundle bundle, AppMetadata2 appMetadata) throws RemoteException;

    /**
     * The only method that returns raw bytes; what those bytes encode is decided by the
     * implementation.
     */
    byte[] packageEventPayload(EventParcel eventParcel, String packageName) throws RemoteException;

    void setUserAttribute(UserAttributeParcel userProperty, AppMetadata2 appMetadata) throws RemoteException;

    List getConditionalUserPropertyList(String packageName, String name, AppMetadata2 appMetadata) throws RemoteException;

    void rescheduleUploads(AppMetadata2 appMetadata) throws RemoteException;

}
