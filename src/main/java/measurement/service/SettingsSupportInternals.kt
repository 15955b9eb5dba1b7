// SettingsSupport's library members (Tink, Firebase components, Crashlytics settings, firebase-sessions,
// Gson, Analytics flags), moved here: nothing in the app calls them and they compile against
// nothing the build serves. This file stays out of the build.
package measurement.service

import android.util.Log

import com.google.android.gms.internal.ads.WP
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.p3_2
import app.support.FirebaseApp
import com.google.firebase.components.ComponentRegistrar

import components.ComponentRecord
import components.ComponentRegistrarProcessor
import view.parent.SessionConfig
import host.ComponentHost
import installations.InstallationsClient
import installations.InstallationsProvider
import lifecycle.ComponentLifecycle
import pattern.PatternDrawable
import pattern.PatternType
import registrar.ComponentFactory
import sessions.InstallationIdResult
import sessions.SessionGenerator
import settings.SettingsData
import settings.SettingsProvider

import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.concurrent.ConcurrentHashMap

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException

import kotlinx.coroutines.tasks.await

import org.json.JSONException
import org.json.JSONObject
/**
 * Each override switches on value, which decides what the same instance produces: a crypto engine,
 * a collection or a stored flag.
 */
class SettingsSupport
  : ComponentProcessor,
    ComponentLifecycle,
    SettingsProvider,
    ComponentRegistrarProcessor,
    ComponentHost {
companion object{
    private const val TAG = "InstallationId"

    /**
     * These are the JSON keys read by parseSettings; the keys under session and features are read
     * from those nested objects.
     */
    private const val KEY_SETTINGS_VERSION = "settings_version"
    private const val KEY_CACHE_DURATION = "cache_duration"
    private const val KEY_ON_DEMAND_UPLOAD_RATE_PER_MINUTE = "on_demand_upload_rate_per_minute"
    private const val KEY_ON_DEMAND_BACKOFF_BASE = "on_demand_backoff_base"
    private const val KEY_ON_DEMAND_BACKOFF_STEP_DURATION_SECONDS =
      "on_demand_backoff_step_duration_seconds"
    private const val KEY_SESSION = "session"
    private const val KEY_MAX_CUSTOM_EXCEPTION_EVENTS = "max_custom_exception_events"
    private const val KEY_FEATURES = "features"
    private const val KEY_COLLECT_REPORTS = "collect_reports"
    private const val KEY_COLLECT_ANRS = "collect_anrs"
    private const val KEY_COLLECT_BUILD_IDS = "collect_build_ids"
    private const val KEY_EXPIRES_AT = "expires_at"

    /**
     * Looks up the SessionGenerator component from FirebaseApp.getInstance(), using its class as
     * the key.
     */
    @JvmStatic
    fun sessionGenerator(): SessionGenerator = FirebaseApp.getInstance()[SessionGenerator::class.java]
}


  /**
   * Looks up an engine for [algorithm] of the kind this instance stands for, from [key] when given.
   */
  @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
  override fun createCipher(algorithm: String, key: Provider?): Any? =
    when (value) {
      // value 3 gives a Cipher, 4 a KeyFactory, 5 a Mac, and any other value a Signature. With a
      // null Provider the first installed provider that supports the algorithm is used; otherwise
      // only the given one is asked. An unsupported algorithm throws NoSuchAlgorithmException, and
      // Cipher also throws NoSuchPaddingException for an unknown padding.
      3 -> if (key == null) {
        Cipher.getInstance(algorithm)
      } else {
        Cipher.getInstance(algorithm, key)
      }
      4 -> if (key == null) {
        KeyFactory.getInstance(algorithm)
      } else {
        KeyFactory.getInstance(algorithm, key)
      }
      5 -> if (key == null) {
        Mac.getInstance(algorithm)
      } else {
        Mac.getInstance(algorithm, key)
      }
      else -> if (key == null) {
        Signature.getInstance(algorithm)
      } else {
        Signature.getInstance(algorithm, key)
      }
    }

  /**
   * Wraps the factory of every named component; components without a name are kept as they are.
   */
  override fun process(components: ComponentRegistrar): List<ComponentRecord<*>> {
    val newRecords = mutableListOf<ComponentRecord<*>>()
    // The registrar's list is cast unchecked. The output keeps the input's order and length, one
    // record out for each record in.
    for (record in components.components as List<ComponentRecord<*>>) {
      val interfaceName = record.name
      val newRecord =
        if (interfaceName != null) {
          // Only the factory changes: the new factory is built from the original record and its
          // name, and every other field is copied across.
          val factory = ComponentFactory(1, record, interfaceName)
          val type = record.type
          val publishedEvents = record.publishedEvents
          val provided = record.provided
          val dependencies = record.dependencies
          val instantiation = record.instantiation
          ComponentRecord(
            interfaceName,
            provided,
            dependencies,
            instantiation,
            type,
            factory,
            publishedEvents,
          )
        } else {
          // A record with a null name passes through as the same object.
          record
        }
      newRecords.add(newRecord)
    }
    return newRecords
  }

  /**
   * Reads the settings from a JSON object, filling in defaults for missing values.
   */
  @Throws(JSONException::class)
  override fun parseSettings(currentTimeProvider: SettingsSupport, settingsJson: JSONObject): SettingsData {
    val settingsVersion = settingsJson.optInt(KEY_SETTINGS_VERSION, 0)

    val defaultCacheDuration = 3600
    // A missing cache_duration gives 3600 seconds; optInt also falls back to the default when the
    // value is not a number.
    val cacheDuration = settingsJson.optInt(KEY_CACHE_DURATION, defaultCacheDuration)

    val defaultUploadRate = 10.0
    val onDemandUploadRatePerMinute =
      settingsJson.optDouble(KEY_ON_DEMAND_UPLOAD_RATE_PER_MINUTE, defaultUploadRate)

    val defaultBackoffRate = 1.2
    val onDemandBackoffBase =
      settingsJson.optDouble(KEY_ON_DEMAND_BACKOFF_BASE, defaultBackoffRate)

    val defaultStepDuration = 60
    val onDemandBackoffStepDurationSeconds =
      settingsJson.optInt(KEY_ON_DEMAND_BACKOFF_STEP_DURATION_SECONDS, defaultStepDuration)

    // An absent session object is replaced by an empty one, so the maximum number of events falls
    // back to 8.
    val sessionJson =
      if (settingsJson.has(KEY_SESSION)) settingsJson.getJSONObject(KEY_SESSION) else JSONObject()

    val maxEventsDefault = 8
    val sessionConfig =
      SessionConfig(
        sessionJson.optInt(KEY_MAX_CUSTOM_EXCEPTION_EVENTS, maxEventsDefault),
        4,
      )
    // Unlike session, features is required: getJSONObject throws JSONException when it is missing,
    // and @Throws passes that to the caller.
    val featuresJson = settingsJson.getJSONObject(KEY_FEATURES)

    // Reports are collected unless turned off; ANRs and build ids are collected only when turned
    // on.
    val settingsFeatures =
      WP(
        featuresJson.optBoolean(KEY_COLLECT_REPORTS, true),
        featuresJson.optBoolean(KEY_COLLECT_ANRS, false),
        featuresJson.optBoolean(KEY_COLLECT_BUILD_IDS, false),
      )

    // The duration is widened to Long before multiplying so that large values do not overflow Int.
    // 3600 s becomes 3,600,000 ms, while 3,000,000 s gives 3,000,000,000, which is past Int's
    // range.
    val cacheDurationInMillis = cacheDuration.toLong() * 1000L
    val expiresAt =
      if (settingsJson.has(KEY_EXPIRES_AT)) {
        // An explicit expires_at wins; if it is present but not a number, optLong yields 0.
        settingsJson.optLong(KEY_EXPIRES_AT)
      } else {
        // Otherwise the settings expire one cache duration from now, which is one hour by default.
        System.currentTimeMillis() + cacheDurationInMillis
      }
    return SettingsData(
      expiresAt,
      sessionConfig,
      settingsFeatures,
      onDemandUploadRatePerMinute,
      onDemandBackoffBase,
      onDemandBackoffStepDurationSeconds,
    )
  }

  /**
   * Fetches the installation auth token and then the installation id. Either one that cannot be
   * fetched is logged and left as an empty string.
   */
  suspend fun getInstallationId(firebaseInstallationsApi: InstallationsProvider): InstallationIdResult {
    var firebaseInstallationId = ""
    var firebaseInstallationAuthToken: String

    try {
      // The token is fetched before the id. The cast sits inside the try, so a provider that is
      // not an InstallationsClient is logged and yields an empty string, just like a failed task.
      firebaseInstallationAuthToken =
        (firebaseInstallationsApi as InstallationsClient).getToken().await().token
    } catch (e: Exception) {
      Log.w(TAG, "Error getting authentication token.", e)
      firebaseInstallationAuthToken = ""
    }
    try {
      // await suspends until the id task completes and rethrows its failure, which is caught here.
      firebaseInstallationId = (firebaseInstallationsApi as InstallationsClient).id.await()
    } catch (e: Exception) {
      Log.w(TAG, "Error getting Firebase installation id .", e)
    }
    // The id comes first in the result, then the token.
    return InstallationIdResult(firebaseInstallationId, firebaseInstallationAuthToken)
  }

  override fun createCollection(): Any =
    when (value) {
      // value 18 gives an insertion-ordered set, 19 a list, 20 a ConcurrentHashMap for shared
      // access, and any other value an insertion-ordered map.
      18 -> linkedSetOf<Any>()
      19 -> arrayListOf<Any>()
      20 -> ConcurrentHashMap<Any, Any>()
      else -> linkedMapOf<Any, Any>()
    }

  override fun readFlag(): Any =
    when (value) {
      // For value 0 the flag is read as a Long and narrowed with toInt, which keeps only its low
      // 32 bits; the result is boxed into Any.
      0 -> {
        n3_2.H.get()
        (p3_2.L.a() as Long).toInt()
      }
      // value 1 and all other values each read a Boolean from a different source; a stored value
      // of another type makes the cast throw ClassCastException.
      1 -> {
        X3_2.H.get()
        Z3_2.b.a() as Boolean
      }
      else -> {
        E3_2.H.get()
        G3_2.a.a() as Boolean
      }
    }
}
