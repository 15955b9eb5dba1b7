/*
 * Names the parameters attached to analytics events; trackEvent uses each label as a JSON key, and
 * SUCCESS is the only lowercase one.
 */
package analytics;

public enum EventParam {
	SPEED("Speed"),
	RECORDED_NUMBERS("Recorded Numbers"),
	RESULT("Result"),
	OUT_NUMBERS("Out Numbers"),
	CHANNEL("Channel"),
	COMPLETED("Completed"),
	MODE("Mode"),
	MATCHES("Matches"),
	VISUALIZATION_MODE("Visualization Mode"),
	VOICE_IDENTIFIER("Voice Identifier"),
	TYPE("Type"),
	MESSAGE("Message"),
	ALTERNATIVE_VOICE("Alternative Voice"),
	SOURCE("Source"),
	SUCCESS("success");
	
	public final String label;

	private EventParam(String label) {
		this.label = label;
	}
}
