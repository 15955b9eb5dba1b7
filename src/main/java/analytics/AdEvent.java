/*
 * Defines the analytics events the app reports; each constant carries the readable name that is
 * sent in place of the constant name.
 */
package analytics;

public enum AdEvent {
	BANNER_CLICKED("Banner click"),
	CARDS_SECTION("Cards section"),
	CHANGE_NUMBERS_MODE("Change Numbers Mode"),
	CHANGE_SPEED("Change Speed"),
	CHANGE_VISUALIZATION("Change Visualization"),
	DELETED_VOICE("Deleted Voice"),
	EDIT_VOICE("Edit Voice"),
	EDITED_VOICE("Edited Voice"),
	ERROR("Error"),
	INSTALL_CARDS_APP("Install Cards App"),
	NEW_GAME("New Game"),
	PRINT_TICKETS("Print Tickets"),
	RATE_APP("Rate App"),
	RECORD_VOICE("Record Voice"),
	RECORDED_VOICE("Recorded Voice"),
	RESTART("Restart"),
	SCAN("Scan"),
	SETTINGS("Settings"),
	SHARE_APP("Share App"),
	SHARE_CARD("Share Card"),
	SHARE_CARD_APP("Share Card App"),
	SHOW_INTERSTITIAL("Show Interstitial"),
	SHOW_REWARDED_VIDEO("Show Rewarded video"),
	SUPPORT_EMAIL("Support Email"),
	TERMS_AND_CONDITIONS("Terms And Conditions"),
	TICKET_SCANNED("Ticket scanned"),
	/**
	 * The constant is PURCHASE but the name reported for it is "Upgrade".
	 */
	PURCHASE("Upgrade"),
	VIDEO_REWARDED_EARNED("Video Reward Earned"),
	VISUALIZATION_SECTION("Visualization section"),
	VOICE("Selected Voice"),
	THEME("Theme");
	
	/**
	 * Renaming a constant does not change what is reported; only this label reaches the tracker.
	 */
	public final String label;
	
	private AdEvent(String label) {
		this.label = label;
	}
}
