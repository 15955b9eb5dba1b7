// Stand-in for the consent SDK's update-success listener (see privacy/ConsentInformation.java).
package consent;

public interface ConsentUpdateListener {
    void onConsentUpdated();
}
