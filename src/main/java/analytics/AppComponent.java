/*
 * Turns analytics calls into tracker requests. Event helpers build name/value pairs, and
 * trackEvent packs them into a JSON object keyed by each parameter's label and logs it under the
 * event's label. User properties are sent as $add or $set operations. Instance calls send nothing
 * while tracker is null, whereas the static logEvent goes straight to the shared Tracking
 * instance.
 */
package analytics;

import app.bingo.DisplayMode;

import app.lambda.Checks;

import android.util.Log;

import modes.GameMode;

import labels.Labels;

import org.json.JSONException;
import org.json.JSONObject;

import tracking.Tracking;
import tracking.TrackingClient;
import tracking.UserPropertyUpdate;

import kotlin.Pair;

public final class AppComponent implements Navigator {

	/**
	 * Must be assigned before reporting, or trackEvent, addUserProperty and setUserProperty send
	 * nothing.
	 */
	public TrackingClient tracker;

	public static String modeName(GameMode mode) {
		// Any mode other than MODE75, null included, is reported as "90".
		return mode == GameMode.MODE75 ? "75" : "90";
	}

	/**
	 * Each pair's first element must be an EventParam or the cast throws. A repeated parameter
	 * keeps its last value, and on a JSON error the pairs added so far are still sent.
	 */
	public final void trackEvent(AdEvent event, Pair... params) {
		var paramsBundle = new JSONObject();
		try {
			for (var p : params)
				paramsBundle.put(((EventParam) p.getFirst()).label, p.getSecond());
		} catch (JSONException e) {
			Log.e("Invalid JSON", e.getMessage() != null ? e.getMessage() : "");
		}
		if (tracker != null)
			tracker.logEvent(event.label, paramsBundle);
	}

	public final void addUserProperty(UserProperty property) {
		var obj = new UserPropertyUpdate();
		obj.addOperation(1, "$add", property.label);
		if (tracker != null)
			tracker.identify(obj);
	}

	public final void setUserProperty(UserProperty property, String value) {
		if (tracker != null) {
			var obj = new UserPropertyUpdate();
			obj.addOperation(value, "$set", property.label);
			tracker.identify(obj);
		}
	}

	public static void logEvent(AdEvent event) {
		Tracking.getInstance().logEvent(event.label, null);
	}

	public final void logNumbersResult(boolean isRecorded, GameMode mode, int numbers, String alternativeVoice) {
		Checks.checkNotNullParameter("alternativeVoice", alternativeVoice);
		// Recorded and edited voices share the same parameters and differ only in the event name.
		var event = isRecorded ? AdEvent.RECORDED_VOICE : AdEvent.EDITED_VOICE;
		trackEvent(
			event,
			new Pair(EventParam.MODE, modeName(mode)),
			new Pair(EventParam.RECORDED_NUMBERS, String.valueOf(numbers)),
			new Pair(EventParam.ALTERNATIVE_VOICE, alternativeVoice)
		);
	}

	public final void logInterstitialResult(boolean success) {
		trackEvent(
			AdEvent.SHOW_INTERSTITIAL,
			new Pair(EventParam.SUCCESS, String.valueOf(success)),
			new Pair(EventParam.SOURCE, "board")
		);
	}

	public final void logVoiceSelected(String voice) {
		Checks.checkNotNullParameter("voice", voice);
		trackEvent(AdEvent.VOICE, new Pair(EventParam.VOICE_IDENTIFIER, voice));
	}

	public final void logVisualizationChange(DisplayMode boardType, String where) {
		Checks.checkNotNullParameter("boardType", boardType);
		trackEvent(
			AdEvent.CHANGE_VISUALIZATION,
			new Pair(EventParam.VISUALIZATION_MODE, Labels.displayModeName(boardType)),
			new Pair(EventParam.SOURCE, where)
		);
		// The chosen mode is also stored as the user's visualization property.
		setUserProperty(UserProperty.VISUALIZATION_MODE, Labels.displayModeName(boardType));
	}
}
