/*
 * Names the user properties sent to the tracker under each constant's label, either added to with
 * $add or stored with $set.
 */
package analytics;

public enum UserProperty {
	BANNER_OPENED("Banner opened"),
	FIRST_RUN("First Run"),
	GAMES("Games"),
	INSTALLED_APPS("Installed Apps"),
	INTERSTITIAL_OPENED("Interstital Opened"),
	LAST_RUN("Last Run"),
	NUMBERS("Numbers"),
	OLD_USER("Old User"),
	PRINT_TICKETS("Print Tickets"),
	RECORDED_VOICES("Recorded Voices"),
	REWARDED_VIDEO_OPENED("Rewarded Video Opened"),
	SCANNED_TICKETS("Scanned Tickets"),
	SHARE_APP("Share App"),
	SHARE_CARDS("Share Card"),
	/**
	 * Labels need not match constant names: SHARE_CARDS_APP reports "Shared Cards App".
	 */
	SHARE_CARDS_APP("Shared Cards App"),
	SPEED("Speed"),
	VIDEO_REWARDED_EARNED("Video Reward Earned"),
	VISUALIZATION_MODE("Visualization Mode"),
	VOICE("Voice");
	
	public final String label;
	
	private UserProperty(String label) {
		this.label = label;
	}
}
