/*
 * Implements the measurement service interface on the client side by turning each call into a
 * Binder transaction. Every method follows the same sequence: get a parcel from
 * obtainAndWriteInterfaceToken, write the arguments in a fixed order, then send it. Calls with no
 * result go through transactNoResult, while the others go through transactAndReadReply and decode
 * the parcel it returns. Each method uses its own integer code, and since a parcel carries no
 * field names, the write order must match what the receiving service reads for that code.
 */
package measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import com.google.android.gms.internal.measurement.G_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseProxy implements MeasurementServiceInterface{
    public MeasurementServiceProxy(IBinder iBinder) {
        // Binds this proxy to the given binder under the service's interface descriptor; a
        // mismatched descriptor would make a remote side that checks the interface token reject
        // every call.
        super(iBinder,"com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }
    
    @Override
    public final void logEvent(EventParcel event, AppMetadata2 appInfo) throws RemoteException {
        // The event is written before the app metadata, and swapping them would make the remote
        // side decode each into the wrong type.
        Parcel parcel = obtainAndWriteInterfaceToken();
        G_2.c(parcel, event);
        G_2.c(parcel, appInfo);
        // Code 1 returns no result, so nothing is read back here.
        transactNoResult(1, parcel);
    }

    @Override
    public final AppMetadata getAppInfo(AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        G_2.c(parcel, appInfo);
        // The variable now holds the returned reply, which is decoded with AppMetadata.CREATOR and
        // recycled only after the value is read, because a recycled parcel may be reused
        // elsewhere.
        parcel = transactAndReadReply(21, parcel);
        AppMetadata appMetadata = (AppMetadata) G_2.a(parcel, AppMetadata.CREATOR);
        parcel.recycle();
        return appMetadata;
    }

    @Override
    public final String getAppInstanceId(AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        G_2.c(parcel, appInfo);
        parcel = transactAndReadReply(11, parcel);
        // readString yields null when the service wrote a null string, so callers can receive
        // null.
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }
    
    @Override
    public final List getUserProperties(String appName, String eventName, boolean includeInternal, AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeString(appName);
        parcel.writeString(eventName);
        ClassLoader classLoader = G_2.a;
        // The flag travels as an int, 1 for true and 0 for false, placed between the two strings
        // and the metadata, so the receiver must read an int at that position.
        parcel.writeInt(includeInternal ? 1 : 0);
        G_2.c(parcel, appInfo);
        parcel = transactAndReadReply(14, parcel);
        // createTypedArrayList reads a count and then builds each element through
        // UserAttributeParcel.CREATOR; a count of -1 yields null rather than an empty list.
        ArrayList list = parcel.createTypedArrayList(UserAttributeParcel.CREATOR);
        parcel.recycle();
        return list;
    }
    
    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty userProperty, AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        G_2.c(parcel, userProperty);
        G_2.c(parcel, appInfo);
        transactNoResult(12, parcel);
    }
    
    @Override
    public final void resetAnalyticsData(AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        G_2.c(parcel, appInfo);
        transactNoResult(18, parcel);
    }

    @Override
    public final void setConsent(AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        G_2.c(parcel, appInfo);
        transactNoResult(26, parcel);
    }
    
    @Override
    public final void initializeApp(AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        G_2.c(parcel, appInfo);
        transactNoResult(25, parcel);
    }

    @Override
    public final void setTimedUserProperty(long timeStamp, String appName, String propName, String propValue) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeLong(timeStamp);
        parcel.writeString(appName);
        parcel.writeString(propName);
        parcel.writeString(propValue);
        transactNoResult(10, parcel);
    }
    
    @Override
    public final List getUserPropertiesByOrigin(String appName, String propName, String origin, boolean includeInternal) throws RemoteException {
       // Unlike getUserProperties, no AppMetadata2 is written: the request is only three strings
       // followed by the int flag, sent under code 15.
       Parcel parcel = obtainAndWriteInterfaceToken();
       parcel.writeString(appName);
       parcel.writeString(propName);
       parcel.writeString(origin);
       ClassLoader classLoader = G_2.a;
       int writeInt = includeInternal ? 1 : 0;
       parcel.writeInt(writeInt);
       parcel = transactAndReadReply(15, parcel);
       ArrayList list = parcel.createTypedArrayList(UserAttributeParcel.CREATOR);
       parcel.recycle();
       return list;
    }
    
    @Override
    public final List getConditionalUserProperties(String appName, String origin, String propName) throws RemoteException {
        // The three strings are written in parameter order, and that order alone defines the
        // layout the service reads for code 17.
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeString(appName);
        parcel.writeString(origin);
        parcel.writeString(propName);
        parcel = transactAndReadReply(17, parcel);
        ArrayList list = parcel.createTypedArrayList(ConditionalUserProperty.CREATOR);
        parcel.recycle();
        return list;
    }

    @Override
    public final void disconnectAppSession(AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        G_2.c(parcel, appInfo);
        transactNoResult(4, parcel);
    }
    
    @Override
    public final List getEventHistory(Bundle args, AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The metadata is written before the Bundle here, the reverse of setDefaultParameters, so
        // every code has its own argument order that the receiving side must follow.
        G_2.c(parcel, appInfo);
        G_2.c(parcel, args);
        Parcel parcel2 = transactAndReadReply(24, parcel);
        // Elements are decoded as ConsentEntry, not as UserAttributeParcel or
        // ConditionalUserProperty as in the other list calls.
        ArrayList list = parcel2.createTypedArrayList(ConsentEntry.CREATOR);
        parcel2.recycle();
        return list;
    }
    
    @Override
    public final void disableCollection(AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        G_2.c(parcel, appInfo);
        transactNoResult(20, parcel);
    }

    @Override
    public final byte[] packageEventPayload(EventParcel data, String appName) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The string follows the event; createByteArray then reads a length-prefixed array from
        // the reply and returns null if the service wrote a null array.
        G_2.c(parcel, data);
        parcel.writeString(appName);
        parcel = transactAndReadReply(9, parcel);
        byte[] bytes = parcel.createByteArray();
        parcel.recycle();
        return bytes;
    }

    @Override
    public final void setUserAttribute(UserAttributeParcel userProperty, AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        G_2.c(parcel, userProperty);
        G_2.c(parcel, appInfo);
        transactNoResult(2, parcel);
    }

    @Override
    public final List getConditionalUserPropertyList(String appName, String origin, AppMetadata2 appInfo) throws RemoteException {
       Parcel parcel = obtainAndWriteInterfaceToken();
       parcel.writeString(appName);
       parcel.writeString(origin);
       // Two strings precede the metadata in this request, and the reply is decoded with
       // ConditionalUserProperty.CREATOR, the same element type used for code 17.
       G_2.c(parcel, appInfo);
       Parcel parcel2 = transactAndReadReply(16, parcel);
       ArrayList list = parcel2.createTypedArrayList(ConditionalUserProperty.CREATOR);
       parcel2.recycle();
       return list;
    }

    @Override
    public final void rescheduleUploads(AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        G_2.c(parcel, appInfo);
        transactNoResult(6, parcel);
    }
    
    
    @Override
    public final void setDefaultParameters(Bundle parameters, AppMetadata2 appInfo) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The Bundle goes first and the metadata second for code 19.
        G_2.c(parcel, parameters);
        G_2.c(parcel, appInfo);
        transactNoResult(19, parcel);
    }

}
