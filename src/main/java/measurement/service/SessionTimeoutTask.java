/*
 * Runs one deferred action against an AppMeasurementHost, chosen by the int given at construction.
 * The long is either a session timeout to store in the host's preferences or a value handed to the
 * host's resetData. All three fields are final, so an instance repeats the same fixed action each
 * time it is run.
 */
package measurement.service;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {
    
    /**
     * Any value other than 0 selects the reset branch; no other value is told apart.
     */
    public final int type;
    public final long timeoutDuration;
    public final AppMeasurementHost host;
    
    public SessionTimeoutTask(AppMeasurementHost host, long timeoutDuration, int type) {
        this.type = type;
        this.timeoutDuration = timeoutDuration;
        this.host = host;
    }
    
    // Type 0 stores the session timeout; any other type resets the collected data.
    @Override
    public final void run() {
        switch(this.type) {
            case 0: {
                AppMeasurementHost appMeasurementHost = this.host;
                long j = this.timeoutDuration;
                appMeasurementHost.getPreferences().sessionTimeout.set(j);
                appMeasurementHost.getLog().verbose.log("Session timeout duration set", Long.valueOf(j));
                break;
            }
            default: {
                AppMeasurementHost appMeasurementHost = this.host;
                long j = this.timeoutDuration;
                // The host's own data is reset first, then the service client is asked to reset
                // analytics data, given a new empty AtomicReference that this task never reads
                // afterwards.
                appMeasurementHost.resetData(j, true);
                appMeasurementHost.getServiceClient().resetAnalyticsData(new AtomicReference<>());
                break;
            } 
        } 
    }
    
}
