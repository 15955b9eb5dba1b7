// Stand-in for the consent SDK's privacy-options requirement status (see privacy/ConsentInformation.java).
package consent;

public enum ConsentStatus {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
