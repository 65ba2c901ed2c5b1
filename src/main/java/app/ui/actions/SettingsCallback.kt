/*
 * Runs one of fourteen numbered actions, or a fallback alert mapping, chosen by kind after casting
 * the captured target and argument to the types that action needs. An instance stands in for a
 * no-argument lambda. It is usually built inside remember and invoked later by a click or another
 * caller. Kinds 3, 5, 6, 9 and the fallback return a computed value, while the rest act for their
 * effect and return Unit. Nothing is kept between calls beyond the three constructor values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") package app.ui.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.network.NetworkConnectionManager
import app.ui.alert.AlertContent
import app.ui.alert.AlertType
import app.ui.alert.CustomAlert
import app.ui.alert.PrimaryAlert
import app.ui.alert.SecondaryAlert
import app.ui.alert.TertiaryAlert
import app.ui.common.playClick
import app.ui.input.TextInputState
import app.ui.scan.ScanViewModel
import io.chirp.kage.R
import io.chirp.kage.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Small actions selected by [kind], each working on the captured [target] and [argument].
 */
class SettingsCallback(
    private val target: Any?,
    private val kind: Int,
    private val argument: Any?
) : () -> Any? {

    /**
     * The casts are unchecked, so pairing a kind with values of other types fails with
     * ClassCastException only when invoked, not when constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 plays the click, then asks the launcher for a file. The suggested name is
            // built from a fixed prefix, the current UTC date-time and ".csv".
            0 -> {
                playClick(target as MediaPlayer)
                val now = Clock.System.now()
                val fileName = "io.example.app_scans_" + now.toLocalDateTime(TimeZone.UTC) + ".csv"
                (argument as ActivityResultLauncher<String>).launch(fileName)
                Unit
            }
            // Kind 1 only ever sets the flag to true; nothing here clears it.
            1 -> {
                playClick(target as MediaPlayer)
                (argument as MutableState<Boolean>).value = true
                Unit
            }
            // The load runs on the IO dispatcher inside viewModelScope. It stays off the main
            // thread, ends with the view model, and invoke returns before it finishes.
            2 -> {
                val viewModel = target as ScanViewModel
                val query = argument as String
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.load(query) }
                Unit
            }
            // Kind 3 returns the text length minus the int state, e.g. "hello" with 2 gives 3. The
            // result goes negative when the int exceeds the length.
            3 -> (target as TextInputState).text.length - (argument as MutableIntState).intValue
            4 -> {
                // The supplied handler wins. Only a null handler falls back to the activity's back
                // dispatcher, and when both are null nothing happens.
                val onBack = target as (() -> Any?)?
                if (onBack != null) {
                    onBack()
                } else {
                    (argument as ComponentActivity?)?.onBackPressedDispatcher?.onBackPressed()
                }
                Unit
            }
            5 -> P3.h_2.i0(Pair(target as T2.g_2, argument as KClass<*>))
            6 -> {
                val serializer = target as EnumSerializer<*>
                // EnumSerializer keeps its constants in a private field, so they are read by
                // reflection with isAccessible set. The descriptor's elements follow that array's
                // order.
                val values = EnumSerializer::class.java.getDeclaredField("values").apply { isAccessible = true }.get(serializer) as Array<Enum<*>>
                val descriptor = EnumDescriptor(argument as String, values.size)
                for (value in values) {
                    // Each constant is added under its name as a non-optional element, so element
                    // i names the i-th constant of the array.
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }
            7 -> {
                val context = argument as Context
                val intent = Intent("android.intent.action.VIEW", Uri.parse("https://" + (target as String)))
                try {
                    context.startActivity(intent, null)
                } catch (e: ActivityNotFoundException) {
                    // Only a missing handler app is caught and logged; other startActivity
                    // failures propagate.
                    timber.log.Timber.e(e)
                }
                Unit
            }
            8 -> {
                (target as ClipboardManager).setText(argument as AnnotatedString)
                Unit
            }
            9 -> {
                // Insertion order is kept, so entries appear by ascending element index. Within an
                // element, the JsonNames aliases come before the lower-cased element name.
                val map = LinkedHashMap<String, Int>()
                val json = argument as Json
                val descriptor = target as SerialDescriptor
                // Names are matched in lower case only for enums decoded case-insensitively
                val lowercaseNames = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                Z8.t_2.l(descriptor, json)
                for (index in 0 until descriptor.elementsCount) {
                    val jsonNames = c8.l_2.c1(
                        descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>()
                    ) as JsonNames?
                    jsonNames?.names?.forEach { name ->
                        Z8.t_2.d(map, descriptor, if (lowercaseNames) name.lowercase(Locale.ROOT) else name, index)
                    }
                    // The element's own name is added only under case-insensitive enum decoding,
                    // and only in lower case, e.g. "Active" at index 0 becomes "active" to 0.
                    // Otherwise only annotated aliases are added.
                    val nameToPut = if (lowercaseNames) {
                        descriptor.getElementName(index).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (nameToPut != null) {
                        Z8.t_2.d(map, descriptor, nameToPut, index)
                    }
                }
                // An empty result is returned as emptyMap instead of the LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            10 -> {
                ((target as NetworkConnectionManager).connectivityManager as ConnectivityManager)
                    .unregisterNetworkCallback(argument as ConnectivityManager.NetworkCallback)
                Unit
            }
            11 -> {
                val uri = Uri.parse("mailto:" + (target as String))
                // Unlike kind 7, no ActivityNotFoundException is caught here. The chooser, titled
                // "Email", lists apps that handle the mailto address.
                val intent = Intent.createChooser(Intent("android.intent.action.SENDTO", uri), "Email")
                (argument as Fragment).startActivity(intent)
                Unit
            }
            12 -> {
                (target as (Any?) -> Any?).invoke(argument)
                Unit
            }
            13 -> {
                (target as MainFragment).viewModel.handleAlert(argument as AlertType)
                Unit
            }
            else -> {
                // Any other kind maps the alert to a title and message from string resources.
                // Primary and secondary alerts share the try-again message, while a custom alert
                // carries its own resource ids.
                val alert = target as AlertType
                val context = argument as Context
                when (alert) {
                    is PrimaryAlert -> AlertContent(
                        PrimaryAlert,
                        context.getString(R.string.alert_primary_title),
                        context.getString(R.string.alert_try_again_message)
                    )
                    is SecondaryAlert -> AlertContent(
                        SecondaryAlert,
                        context.getString(R.string.alert_secondary_title),
                        context.getString(R.string.alert_try_again_message)
                    )
                    is TertiaryAlert -> AlertContent(
                        TertiaryAlert,
                        context.getString(R.string.alert_tertiary_title),
                        context.getString(R.string.alert_tertiary_message)
                    )
                    is CustomAlert -> {
                        val texts = alert.texts
                        AlertContent(
                            CustomAlert(texts),
                            context.getString(texts.titleRes),
                            context.getString(texts.messageRes)
                        )
                    }
                }
            }
        }
    }
}
