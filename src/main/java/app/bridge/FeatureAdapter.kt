/*
 * Implements several unrelated interfaces in one class, and each method switches on kind on its
 * own. readValue turns a JSON object into one of five kinds of value, provideExecutor hands out
 * scheduled executors, createFor builds screens and onFailure logs a settings-fetch error. Because
 * every method has its own else branch, each kind gets some behavior from every method; kind 13,
 * for instance, builds DebugConfigScreen in createFor but would parse a MappedBinary in readValue.
 * All readValue branches follow one pattern: read fields in any order, skip unknown names, then
 * either build the value or throw an exception listing every missing required field.
 */
package app.bridge

import android.util.Base64
import android.util.JsonReader
import android.util.Log
import app.about.AboutScreen
import app.debug.DebugConfigScreen
import app.login2.LoginScreen
import app.notifications.NotificationScreen
import app.ui.profile.ProfileSettingsScreen
import app.register.RegisterScreen
import app.support.SupportDetailScreen
import app.support.SupportScreen
import app.tools.ToolsScreen
import app.ui.actions.MenuScreen
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.concurrent.ExecutorsRegistrar
import components.ExecutorProvider
import containers.ComponentContainer
import deferred.Callback
import deferred.Provider
import executors.NoExecutor
import factory.FragmentFactory
import json.FrameListReader
import json.JsonParser
import json.ListElementParser
import permissions.ui.PermissionScreen
import report.BinaryImage
import report.FileEntry
import report.MappedBinary
import report.RolloutVariant
import report.TemplateBuilder
import report.ThreadFrames
import strings.MessageBuilder
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService

class FeatureAdapter(
    val kind: Int
) : Callback, ExecutorProvider, JsonParser, FragmentFactory, OnFailureListener {

    /**
     * The reader must be positioned at the start of an object. On success, and when fields are
     * missing, each branch consumes that whole object, closing brace included, before returning or
     * throwing.
     */
    @Throws(IOException::class)
    override fun readValue(reader: JsonReader): Any {
        when (kind) {
            // Kind 25 needs arch, libraryName and buildId, all of them strings.
            25 -> {
                reader.beginObject()
                var arch: String? = null
                var libraryName: String? = null
                var buildId: String? = null
                // Names are matched exactly, and a repeated name overwrites the earlier value.
                // Unknown names go through skipValue, so any nested content they hold is consumed
                // as well.
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "arch" -> {
                            arch = reader.nextString()
                            if (arch == null) {
                                throw NullPointerException("Null arch")
                            }
                        }
                        "libraryName" -> {
                            libraryName = reader.nextString()
                            if (libraryName == null) {
                                throw NullPointerException("Null libraryName")
                            }
                        }
                        "buildId" -> {
                            buildId = reader.nextString()
                            if (buildId == null) {
                                throw NullPointerException("Null buildId")
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // A value is built only when all three fields are present. Otherwise sb collects
                // one space-prefixed name per missing field in a fixed order, so an object with
                // only arch gives " libraryName buildId", which is passed with the prefix to
                // missingProperties.
                if (arch != null && libraryName != null && buildId != null) {
                    return BinaryImage(arch, libraryName, buildId)
                }
                val sb = StringBuilder()
                if (arch == null) {
                    sb.append(" arch")
                }
                if (libraryName == null) {
                    sb.append(" libraryName")
                }
                if (buildId == null) {
                    sb.append(" buildId")
                }
                throw IllegalStateException(MessageBuilder.missingProperties(sb, "Missing required properties:"))
            }
            26 -> {
                reader.beginObject()
                var filename: String? = null
                var contents: ByteArray? = null
                while (reader.hasNext()) {
                    val nextName = reader.nextName()
                    if (nextName == "filename") {
                        filename = reader.nextString()
                        if (filename == null) {
                            throw NullPointerException("Null filename")
                        }
                    } else if (nextName == "contents") {
                        // contents arrives as Base64 without line wraps and is stored decoded.
                        // Malformed input makes Base64.decode throw IllegalArgumentException
                        // before the missing-fields report is reached.
                        val decode = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                        contents = decode
                        if (decode== null) {
                            throw NullPointerException("Null contents")
                        }
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                if (filename != null && contents!= null) {
                    return FileEntry(filename, contents!!)
                }
                val sb = StringBuilder()
                if (filename == null) {
                    sb.append(" filename")
                }
                if (contents== null) {
                    sb.append(" contents")
                }
                throw IllegalStateException(MessageBuilder.missingProperties(sb, "Missing required properties:"))
            }
            27 -> {
                // Kind 27 fills a TemplateBuilder as fields arrive, and bit 1 of setFlags records
                // that templateVersion was read.
                val builder = TemplateBuilder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "templateVersion" -> {
                            builder.templateVersion = reader.nextLong()
                            builder.setFlags = builder.setFlags or 1
                        }
                        "rolloutVariant" -> {
                            // rolloutVariant is a nested object that must carry both rolloutId and
                            // variantId. If either is absent, the whole parse fails at once with
                            // its own missing-properties message, before the outer object is
                            // finished.
                            reader.beginObject()
                            var rolloutId: String? = null
                            var variantId: String? = null
                            while (reader.hasNext()) {
                                val nextName = reader.nextName()
                                if (nextName == "rolloutId") {
                                    rolloutId = reader.nextString()
                                    if (rolloutId == null) {
                                        throw NullPointerException("Null rolloutId")
                                    }
                                } else if (nextName == "variantId") {
                                    variantId = reader.nextString()
                                    if (variantId == null) {
                                        throw NullPointerException("Null variantId")
                                    }
                                } else {
                                    reader.skipValue()
                                }
                            }
                            reader.endObject()
                            if (rolloutId != null && variantId!= null) {
                                builder.rolloutVariant = RolloutVariant(rolloutId, variantId!!)
                            } else {
                                val sb = StringBuilder()
                                if (rolloutId == null) {
                                    sb.append(" rolloutId")
                                }
                                if (variantId== null) {
                                    sb.append(" variantId")
                                }
                                throw IllegalStateException(MessageBuilder.missingProperties(sb, "Missing required properties:"))
                            }
                        }
                        "parameterKey" -> {
                            val parameterKey = reader.nextString()
                            if (parameterKey!= null) {
                                builder.parameterKey = parameterKey
                            } else {
                                throw NullPointerException("Null parameterKey")
                            }
                        }
                        "parameterValue" -> {
                            val parameterValue = reader.nextString()
                            if (parameterValue!= null) {
                                builder.parameterValue = parameterValue
                            } else {
                                throw NullPointerException("Null parameterValue")
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // build() is called even for fields that never appeared, so whether they are
                // required is decided inside TemplateBuilder.
                return builder.build()
            }
            28 -> {
                reader.beginObject()
                var name: String? = null
                var frames: List<Any>? = null
                // importance is an int, and a read of 0 cannot be told apart from an absent field,
                // so bit 1 of flags marks that it was read; flags == 1 therefore means importance
                // was present.
                var flags = 0
                var importance = 0
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "name" -> {
                            name = reader.nextString()
                            if (name == null) {
                                throw NullPointerException("Null name")
                            }
                        }
                        "importance" -> {
                            importance = reader.nextInt()
                            flags = flags or 1
                        }
                        "frames" -> {
                            frames = FrameListReader.readList(reader, ListElementParser(0))
                            if (frames == null) {
                                throw NullPointerException("Null frames")
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Example: {"name":"main","frames":[]} leaves flags at 0, so the exception lists "
                // importance".
                if (flags == 1 && name != null && frames!= null) {
                    return ThreadFrames(importance, name, frames!!)
                }
                val sb = StringBuilder()
                if (name == null) {
                    sb.append(" name")
                }
                if ((flags and 1) == 0) {
                    sb.append(" importance")
                }
                if (frames== null) {
                    sb.append(" frames")
                }
                throw IllegalStateException(MessageBuilder.missingProperties(sb, "Missing required properties:"))
            }
            else -> {
                reader.beginObject()
                var baseAddress: Long = 0
                var size: Long = 0
                var name: String? = null
                var uuid: String? = null
                // The fallback branch serves every other kind. baseAddress sets bit 1 and size
                // sets bit 2, so flags == 3 means both numbers were present; name is required and
                // uuid is optional.
                var flags = 0
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "baseAddress" -> {
                            baseAddress = reader.nextLong()
                            flags = flags or 1
                        }
                        "size" -> {
                            size = reader.nextLong()
                            flags = flags or 2
                        }
                        "name" -> {
                            name = reader.nextString()
                            if (name == null) {
                                throw NullPointerException("Null name")
                            }
                        }
                        "uuid" -> {
                            // uuid is Base64-decoded and read as UTF-8 text; when the field is
                            // absent, null is passed on to MappedBinary.
                            val decode = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                            uuid = String(decode, Charsets.UTF_8)
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (flags == 3 && name != null) {
                    return MappedBinary(baseAddress, size, name, uuid)
                }
                val sb = StringBuilder()
                // Example: an object with only baseAddress and name gives flags 1, so the message
                // lists " size".
                if ((flags and 1) == 0) {
                    sb.append(" baseAddress")
                }
                if ((flags and 2) == 0) {
                    sb.append(" size")
                }
                if (name == null) {
                    sb.append(" name")
                }
                throw IllegalStateException(MessageBuilder.missingProperties(sb, "Missing required properties:"))
            }
        }
    }

    /**
     * No setup work is done here, whatever the kind.
     */
    override fun onSetup(provider: Provider) {
    }

    /**
     * Kinds 2, 3 and 4 each call get() on a different ExecutorsRegistrar field on every call and
     * cast the result to ScheduledExecutorService. Any other kind returns NoExecutor.INSTANCE.
     */
    override fun provideExecutor(container: ComponentContainer): Any {
        val get = when (this.kind) {
            2 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            3 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            4 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            else -> {
                ExecutorsRegistrar.a
                NoExecutor.INSTANCE
            }
        }
        return get
    }

    override fun createFor(fragment: Any?): Any {
        // The cast throws ClassCastException unless the argument is a FragmentFactory, even though the screen
        // built never uses it.
        fragment as androidx.fragment.app.FragmentFactory
        // Kinds 13 to 22 each map to one screen, and any other kind falls back to AboutScreen. A
        // new screen instance is created on every call.
        return when (this.kind) {
            13 -> DebugConfigScreen()
            14 -> ProfileSettingsScreen()
            15 -> SupportScreen()
            16 -> ToolsScreen()
            17 -> SupportDetailScreen()
            18 -> LoginScreen()
            19 -> RegisterScreen()
            20 -> PermissionScreen()
            21 -> NotificationScreen()
            22 -> MenuScreen()
            else -> AboutScreen()
        }
    }

    /**
     * The error is logged under the FirebaseCrashlytics tag with the exception attached, and
     * nothing is rethrown.
     */
    override fun onFailure(exc: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc)
    }
}
