/*
 * Dispatches one call with a single argument to one of many behaviours, chosen by caseId. Each
 * behaviour casts the bound receiver to the type it expects and reads or updates that receiver's
 * state. The branches handle several areas: moving focus between views, logging errors, onboarding
 * navigation, permission dialog state, turning key events into text or editor commands, routing
 * MQTT callback bundles to client callbacks and tokens, profile and support form fields, and field
 * formatting lookups. The class keeps no state of its own beyond caseId and the inherited
 * reference data, so the receiver must match the type the chosen caseId expects.
 */
package app.bridge

import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.compat.callbackStatusOf
import app.compat.exceptionOf
import app.compat.parcelOf
import app.dialog.DialogButton
import app.dialog.PermissionAction
import app.dialog.PermissionDialog
import app.dialog.PermissionInfo
import app.editing.TextCommand
import app.focus.FocusDirection
import app.focus.FocusState
import app.focus.moveFocus
import app.focus.toAndroidDirection
import app.format.FieldAccessor
import app.format.NamedFieldFormat
import app.format.ValuePredicate
import app.graphics.toRect
import app.initializers.ErrorLog
import app.input.KeyEventWrapper
import app.input.keyType
import app.interop.FocusNode
import app.interop.FocusNodeViews
import app.logging.AppLog
import app.mqtt.AckMode
import app.mqtt.CallbackStatus
import app.mqtt.ClientToken
import app.mqtt.ConnectResult
import app.mqtt.MqttClientReceiver
import app.mqtt.ParcelableMessage
import app.navigation.buildRequest
import app.node.requireOwner
import app.onboarding.OnboardingViewModel
import app.onboarding.PermissionType
import app.permissions.PermissionKind
import permissions.ui.PermissionViewModel
import app.profile.ProfileViewModel
import app.selection.EditorOps
import app.sound.SoundLevel
import app.steps.OnboardingStep
import app.store.removeArrivedMessage
import app.support.SupportViewModel
import app.text.KeyHandler
import app.text.TextInputHandler
import app.ui.actions.BooleanAction
import app.ui.actions.ResultHolder
import app.welcome.NavigationEvent
import app.welcome.OnboardingNavigator
import info.mqtt.android.service.MqttService
import permissions.ui.proceed
import info.mqtt.android.service.room.MqMessageDatabase
import io.chirp.kage.MainApplication
import io.chirp.kage.R
import java.util.Locale
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended

/**
 * A receiver of the wrong type for caseId fails with ClassCastException on the first invoke;
 * arity, owner, name, signature and flags go to FunctionReference unchanged.
 */
public class ReferenceAdapter(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, val caseId: Int) : FunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

  /**
   * The result type depends on the branch: Unit, Boolean, FocusState, a String, a field value or a
   * BooleanAction.
   */
  override operator fun invoke(p: Any?): Any? = when (this.caseId) {
    0 -> {
      (receiver as FocusableView).run {
        val callback = p as () -> Unit
        // A callback that is already pending is not added again, so each callback appears at most
        // once and keeps its first position.
        if (!pendingCallbacks.contains(callback)) pendingCallbacks.add(callback)
        Unit
      }
    }

    1 -> (receiver as FocusableView).run {
      // Directions 7 and 8 return false without any search; any other value that
      // toAndroidDirection cannot map throws IllegalStateException.
      val direction = (p as FocusDirection).value
      // 7 and 8 are the enter and exit directions
      if (direction == 7 || direction == 8) false
      else {
        val search   : Int         = (toAndroidDirection(direction ) ?: error("Invalid focus direction"))
        // When the current bounds are known, the search starts from that rectangle; otherwise it
        // starts from the view that currently holds focus.
        val previous : Rect?        = currentBounds()?.toRect()
        val finder                  = FocusFinder.getInstance()
        val next     : View?        =
            if (previous == null) finder.findNextFocus     (this, findFocus(), search)
            else                  finder.findNextFocusFromRect(this,            previous, search)

        // Returns false when the finder finds no candidate; otherwise the result of moveFocus.
        next?.run { moveFocus(next, search, previous) } ?: false
      }
    }

    2 -> {
      (receiver as ErrorLog).log(p as Throwable)
      Unit
    }

    3 -> (receiver as OnboardingNavigator).run {
      when (p as NavigationEvent) {
        // Next and Skip both dispatch a navigation request but build it with different
        // OptionsBuilder arguments; Complete calls onDone and does not navigate.
        NavigationEvent.Next     -> navigator.dispatch(buildRequest(OptionsBuilder(14)))
        NavigationEvent.Skip     -> navigator.dispatch(buildRequest(OptionsBuilder(15)))
        NavigationEvent.Complete -> onDone()
      }
      Unit
    }

    4 -> (receiver as OnboardingViewModel).run {
      // The state is copied, so only extraStep changes and every other field is kept.
      update(state.value.copy(extraStep = p as OnboardingStep))
      Unit
    }

    5 -> {
      (receiver as OnboardingViewModel).advance(p as Boolean)
      Unit
    }

    6 -> (receiver as OnboardingViewModel).run {
      // p is non-null: PermissionType
      state.run {
        // Toggles the flag in a fresh copy of the map; for example {NOTIFICATIONS=true} becomes
        // {NOTIFICATIONS=false}. checkNotNull throws if the type has no entry, so the map must
        // already hold every type that can be toggled.
        update(value.copy(selectedPermissions = value.selectedPermissions.toMutableMap().apply {
          put(p as PermissionType, !checkNotNull(get(p)))
        }))
      }
      Unit
    }

    7 -> (receiver as OnboardingViewModel).run {
      // p is non-null: String
      state.run {
        // Any of the three Bluetooth permissions opens the network-access dialog and fine location
        // opens the geolocation dialog, both single-select. Notifications sets its selection to
        // false without a dialog, and any other permission string leaves the state unchanged.
        when (p as String) {
          "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN" -> update(value.copy(
            pendingDialog = PermissionDialog(
              type       = PermissionInfo.REQUEST_NETWORK_ACCESS,
              allowCancel= true,
              title      = MainApplication.context.getString(R.string.bluetooth),
              content    = PermissionAction(MainApplication.context.getString(R.string.users_around)),
              allowToSelectMultiple = false
            )))
          "android.permission.ACCESS_FINE_LOCATION" -> update(value.copy(
              pendingDialog = PermissionDialog(
                type       = PermissionInfo.REQUEST_GEOLOCATION,
                allowCancel= true,
                title      = MainApplication.context.getString(R.string.location),
                content    = PermissionAction(MainApplication.context.getString(R.string.travel)),
                allowToSelectMultiple = false
              )))
          "android.permission.POST_NOTIFICATIONS" -> update(value.copy(
            selectedPermissions = value.selectedPermissions.toMutableMap().apply { put(PermissionType.NOTIFICATIONS, false) }))
          else -> Unit
        }
      }
      Unit
    }

    8 -> (receiver as OnboardingViewModel).run {
      // p is nullable: Uri?
      (p as Uri?)?.let { update(state.value.copy(
        avatarUri = it, previousAvatar = null, pendingDialog = PermissionDialog(
          type        = PermissionInfo.SET_UP_AVATAR,
          pendingItem = listOf(DialogButton(MainApplication.context.getString(R.string.onboarding_set_up_avatar), true)),
          content     = PermissionAction(MainApplication.context.getString(R.string.onboarding_avatar_dialog_text)),
          allowToSelectMultiple = false
        ))) }
      Unit
    }

    9 -> (receiver as TextInputHandler).run {
      // p is non-null: KeyEventWrapper
      val event = (p as KeyEventWrapper).event
      // Only a key-down event whose character is not an ISO control character can produce text;
      // every other event goes to the command path below.
      val text = if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
        event.unicodeChar.let { codePoint ->
          val combined = if ((codePoint and KeyCharacterMap.COMBINING_ACCENT) != 0) {
            composer.pendingDead = codePoint and KeyCharacterMap.COMBINING_ACCENT_MASK
            null
          } else {
            val pendingDead = composer.pendingDead
            if (pendingDead != null) {
              composer.pendingDead = null
              KeyCharacterMap.getDeadChar(pendingDead, codePoint).takeIf { it != 0 } ?: codePoint
            } else {
              codePoint
            }
          }
          combined?.let { resolvedCodePoint ->
            TextCommand(
              kotlin.text.String(Character.toChars(resolvedCodePoint)),
              newCursorPosition = 1
            )
          }
        }
      } else {
        null
      }

      when {
        text != null -> {
          // By this point any pending dead accent has already been consumed, even if the handler
          // is disabled and returns false.
          if (!enabled) false
          else {
            commit(listOf(text))
            focus.value = null
            true
          }
        }

        // 2 is the key-down event type
        keyType(event) != 2 -> false

        else -> {
          // The mapper returns 0 for keys with no command, and such keys are reported as not
          // handled.
          val code        : Int   = keyMapper.map(event)
          if (code == 0) false
          else {
            // Commands that change the text need an editable field
            val requiresText: Boolean = when (code) {
                in 1..17, in 26..43  -> false
                in 18..25, in 44..48 -> true
                else                 -> throw NullPointerException()
            }

            if (requiresText && !enabled) false
            else {
              // The flag starts as true and KeyHandler gets the same reference, so whatever value
              // the handler leaves in it is what this branch returns.
              val handled = Ref.BooleanRef()
              handled.element = true
              val handler        = KeyHandler(code, this, handled)
              val layout         = contentState.layout()
              val initialContent = editorState
              // The handler edits this EditorOps, which starts from a snapshot of editorState;
              // editorState itself is not changed directly.
              val ops            = EditorOps(initialContent, offsetMapping, layout, focus)
              handler(ops)

              // onStateChange runs only when the selection or the composition differs from the
              // snapshot. The new state is the snapshot copied with the composition and selection
              // from ops.
              if (ops.selection != initialContent.selection || ops.composition != initialContent.composition)
                onStateChange(initialContent.copy(ops.composition, ops.selection))

              // The buffer is marked dirty whenever a command runs, even if nothing changed.
              buffer?.let { it.dirty = true }
              handled.element
            }
          }
        }
      }
    }

    10 -> (receiver as MqttClientReceiver).run {
      val data = p as Bundle
      val sdk = Build.VERSION.SDK_INT
      // On API 33 and later the status is read through callbackStatusOf; on older versions it is
      // read by key. A value that is not a CallbackStatus becomes null.
      val status = if (sdk >= Build.VERSION_CODES.TIRAMISU) callbackStatusOf(data) as CallbackStatus?
                   else data.getSerializable(".callbackStatus") as? CallbackStatus
      // Every bundle is logged before the handle check. An ERROR status logs as an error, any
      // other bundle whose text contains "exception" in any case logs as a warning, and everything
      // else logs as info.
      if (status == CallbackStatus.ERROR) {
        AppLog.error("$status $data")
      } else if (data.toString().lowercase(Locale.ROOT).contains("exception")) {
        AppLog.warn("$status $data")
      } else {
        AppLog.info("$status $data")
      }

      val handle = data.getString(".clientHandle")
      // Bundles with no handle, or with another client's handle, stop here after logging.
      if (handle != null && handle == clientHandle) {
        when (data.getString(".callbackAction")) {
          "connect" -> {
            // Throws if no connect is pending. A missing sessionPresent reads as false; the token
            // is removed before it is completed.
            val token = connectToken!!
            token.connectResult = ConnectResult(data.getBoolean("sessionPresent"))
            removeToken(data)
            completeToken(token, data)
          }

          "connectExtended" -> {
            // A missing reconnect flag means false; only callbacks that implement
            // MqttCallbackExtended are told that the connection is complete.
            val reconnect = data.getBoolean(".reconnect", false)
            val serverUri = data.getString(".serverURI")
            for (callback in callbacks) {
              if (callback is MqttCallbackExtended) callback.connectComplete(reconnect, serverUri)
            }
          }

          "messageArrived" -> {
            // The bundle must hold both a messageId and the message parcel, or !! throws.
            val messageId = data.getString("messageId")!!
            val destinationName = data.getString("destinationName")
            val parcel = if (sdk >= Build.VERSION_CODES.TIRAMISU) parcelOf(data) as Parcelable?
                         else data.getParcelable<Parcelable>(".PARCEL") as? ParcelableMessage
            val message = parcel!! as ParcelableMessage
            try {
              // With AUTO_ACK, callbacks receive the message first and the stored copy is then
              // deleted from the service database on an IO coroutine that does not block this
              // handler. Otherwise the message carries its id when callbacks receive it.
              if (messageAck == AckMode.AUTO_ACK) {
                for (callback in callbacks) callback.messageArrived(destinationName, message)
                val service: MqttService = mqttService!!
                val clientId = clientHandle!!
                val database: MqMessageDatabase = service.messageDatabase
                var acknowledged = false
                CoroutineScope(Dispatchers.IO).launch {
                  acknowledged = removeArrivedMessage(database, clientId, messageId)
                }
                if (acknowledged) CallbackStatus.OK else CallbackStatus.OK
              } else {
                message.messageId = messageId
                for (callback in callbacks) callback.messageArrived(destinationName, message)
              }
            } catch (e: Exception) {
              // Any exception from a callback or from the service lookups is logged and not
              // rethrown.
              AppLog.error("failed: $e")
              mqttService!!
              e.toString()
            }
          }

          "subscribe" -> completeToken(removeToken(data), data)

          "unsubscribe" -> completeToken(removeToken(data), data)

          "send" -> {
            // The token is matched by its toString against the activity token while holding the
            // lock on this, and it stays in tokens. When nothing matches, null goes to
            // completeToken.
            val token = synchronized(this) {
              val activityToken = data.getString(".activityToken")
              tokens.firstOrNull { it.toString() == activityToken }
            }
            completeToken(token, data)
          }

          "messageDelivered" -> {
            // The token is removed for every delivery notice, but callbacks get deliveryComplete
            // only for an OK status with a delivery token.
            val token = removeToken(data)
            val deliveryStatus = if (sdk >= Build.VERSION_CODES.TIRAMISU) callbackStatusOf(data) as CallbackStatus?
                                 else data.getSerializable(".callbackStatus") as? CallbackStatus
            if (token != null && deliveryStatus == CallbackStatus.OK && token is IMqttDeliveryToken) {
              for (callback in callbacks) callback.deliveryComplete(token)
            }
          }

          "onConnectionLost" -> {
            // The cause can be null when the bundle holds no exception.
            val cause = if (sdk >= Build.VERSION_CODES.TIRAMISU) exceptionOf(data) as Exception?
                        else data.getSerializable(".exception") as? Exception
            for (callback in callbacks) callback.connectionLost(cause)
          }

          "disconnect" -> {
            // After the handle is cleared, later bundles that carry the old handle fail the handle
            // check above and are ignored.
            clientHandle = null
            val token = removeToken(data)
            if (token != null) {
              val clientToken = token as ClientToken
              // Threads waiting on the token lock are woken and the listener gets onSuccess while
              // the lock is held; a token that is not a ClientToken throws ClassCastException.
              synchronized(clientToken.lock) {
                (clientToken.lock as Object).notifyAll()
                clientToken.listener.onSuccess(clientToken)
              }
            }
            for (callback in callbacks) callback.connectionLost(null)
          }

          "trace" -> {}

          else -> mqttService!!
        }
      }
      Unit
    }

    11 -> (receiver as ProfileViewModel).run {
      update(state.value.copy(nickname = p as String))
      Unit
    }

    12 -> (receiver as ProfileViewModel).run {
      // p is non-null (String)
      val name = p as String
      // The save runs on the IO dispatcher inside viewModelScope and is cancelled when the view
      // model is cleared.
      viewModelScope.launch(Dispatchers.IO) {
        saveProfile(name)
      }
      Unit
    }

    13 -> (receiver as ProfileViewModel).run {
      // p is float
      val amount = (p as Number).toFloat()
      // Only exactly 0 turns sound off; any other value, even a negative one, turns it on. For
      // example, 0.5 stores soundEnabled=true and soundLevel=0.5.
      val enabled = if (amount == 0f) {
        SoundLevel(1).set(false, amount)
        false
      } else {
        SoundLevel(1).set(true, amount)
        true
      }

      update(state.value.copy(soundEnabled = enabled, soundLevel = amount))
      SoundLevel(1).set(enabled, amount)
      Unit
    }

    14 -> (receiver as PermissionViewModel).run {
      // Proceeds when p is true or when the current extra step is waiting for a permission;
      // otherwise nothing happens.
      if (p as Boolean || state.value.extraStepOrDefault().waitingForPermission) proceed()
      Unit
    }

    15 -> (receiver as PermissionViewModel).run {
      // p is non-null: String
      state.run {
        // Same mapping as the onboarding handler, but these dialogs allow multiple selection and
        // the notifications entry is keyed by PermissionKind.
        when (p as String) {
          "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN" -> update(value.copy(
            pendingDialog = PermissionDialog(
              type       = PermissionInfo.REQUEST_NETWORK_ACCESS,
              allowCancel= true,
              title      = MainApplication.context.getString(R.string.bluetooth),
              content    = PermissionAction(MainApplication.context.getString(R.string.users_around)),
              allowToSelectMultiple = true
            )
          ))
          "android.permission.ACCESS_FINE_LOCATION" -> update(value.copy(
            pendingDialog = PermissionDialog(
              type       = PermissionInfo.REQUEST_GEOLOCATION,
              allowCancel= true,
              title      = MainApplication.context.getString(R.string.location),
              content    = PermissionAction(MainApplication.context.getString(R.string.travel)),
              allowToSelectMultiple = true
            )
          ))
          "android.permission.POST_NOTIFICATIONS" -> update(value.copy(selectedPermissions = value.selectedPermissions.toMutableMap().apply { put(PermissionKind.NOTIFICATIONS, false) }))
          else -> Unit
        }
      }
      Unit
    }

    16 -> (receiver as SupportViewModel).run {
      mutableState.value = mutableState.value.copy(email = p as String)
    }

    17 -> (receiver as SupportViewModel).run {
      mutableState.value = mutableState.value.copy(subject = p as String)
    }

    18 -> (receiver as FieldAccessor).get(p)

    19 -> (receiver as NamedFieldFormat).run {
      // The value is shifted by minValue to index names; with minValue 1, the value 3 reads
      // names[2]. An index out of range or a null entry returns an explanatory message instead of
      // throwing.
      val value = (spec.accessor.get(p) as Number).toInt()
      names.getOrNull(value - spec.minValue) as String?
        ?: "The value $value of ${spec.name} does not have a corresponding string representation"
    }

    20 -> (receiver as FieldAccessor).property.get(p)

    21 -> (receiver as ValuePredicate).test(p)

    // Returns true for any argument.
    22 -> true

    // Throws for any argument.
    23 -> throw NullPointerException()

    24 -> (receiver as FieldAccessor).get(p)

    25 -> (receiver as FieldAccessor).get(p)

    26 -> {
      // If the node's view already holds focus or contains it, Active is returned and nothing
      // moves. Otherwise focus moves into the view from the owner's focused rectangle: Active if
      // it moved, Inactive if not.
      val direction = (p as FocusDirection).value
      val node      = receiver as FocusNode

      val view = FocusNodeViews.view(node)

      if (view.isFocused || view.hasFocus()) FocusState.Active
      else {
        val focusOwner = (requireOwner(node) as FocusableView).focusOwner
        val hostView   = requireOwner(node) as View
        if (moveFocus(view, toAndroidDirection(direction), FocusNodeViews.focusedRect(focusOwner, hostView, view))) FocusState.Active else FocusState.Inactive
      }
    }

    27 -> {
      val direction = (p as FocusDirection).value
      val node      = receiver as FocusNode

      val view = FocusNodeViews.view(node)

      // A view without focus returns Active at once. A view that is not a ViewGroup hands focus
      // back to the host view, which must accept it or an IllegalStateException is thrown.
      if (!view.hasFocus()) FocusState.Active
      else {
        val focusOwner = (requireOwner(node) as FocusableView).focusOwner
        val hostView   = requireOwner(node) as View
        when {
          view !is ViewGroup -> {
            if (!hostView.requestFocus()) error("host view did not take focus")
            else FocusState.Active
          }

          else -> {
            val previous    = FocusNodeViews.focusedRect(focusOwner, hostView, view)
            // Falls back to FOCUS_DOWN when the direction has no Android equivalent.
            val search      = toAndroidDirection(direction) ?: View.FOCUS_DOWN
            val finder      = FocusFinder.getInstance()
            val lastFocused = node.lastFocused
            // The search starts from the last focused view when one is recorded and from the
            // focused rectangle otherwise.
            val next        = if (lastFocused != null) finder.findNextFocus     (hostView as ViewGroup, lastFocused, search)
                              else                     finder.findNextFocusFromRect(hostView as ViewGroup, previous,    search)
            // Focus stays inside the group only when the next candidate is one of the group's own
            // descendants; otherwise it goes back to the host view.
            if (next != null && FocusNodeViews.isDescendant(view, next)) {
              next.requestFocus(search, previous)
              FocusState.Inactive
            } else {
              if (!hostView.requestFocus()) error("host view did not take focus")
              else FocusState.Active
            }
          }
        }
      }
    }

    else -> (receiver as ResultHolder).run { state.value.transactions[(p as Number).toInt()] ?: throw NullPointerException("transactionDetails") } as BooleanAction
  }
}
