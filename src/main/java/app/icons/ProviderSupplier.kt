/*
 * Builds a value chosen by a fixed index each time it is invoked. The values include plain and
 * gradient variants of three icons, descriptors of the JSON element serializers, enum serializers,
 * and view-model factories. Any index outside 0 to 28 falls through to the alliance factory.
 */
package app.icons

import E8.p_2
import X8.b0_2
import Y8.u_2
import a0.l_2
import app.alliance.AllianceViewModel
import app.api.ConfigDispatcher
import app.debug.DebugConfigViewModel
import app.login2.LoginViewModel
import app.scan.ScanType
import e7.g_2
import h0.N_2
import h0.V_2
import java.util.Arrays
import java.util.ServiceConfigurationError
import kage.mqtt.model.MqttNetwork
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

class ProviderSupplier(private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            // Index 0 pairs "Map" with one colour pair, and index 1 pairs "GradientMap" with the
            // other. Indexes 2 to 5 repeat this pattern for scanning and wallet.
            0 -> MapIcon.build("Map", N_2.d(4282927176L), N_2.d(4284769380L))
            1 -> MapIcon.build("GradientMap", N_2.d(4294921492L), N_2.d(4294953539L))
            2 -> ScanningIcon.build("Scanning", N_2.d(4282927176L), N_2.d(4284769380L))
            3 -> ScanningIcon.build("GradientScanning", N_2.d(4294921492L), N_2.d(4294953539L))
            4 -> WalletIcon.build("Wallet", N_2.d(4282927176L), N_2.d(4284769380L))
            5 -> WalletIcon.build("GradientWallet", N_2.d(4294921492L), N_2.d(4294953539L))
            6 -> r8.a_2.k(l_2.b, 1, V_2(Q6.e_2.o), N_2.a)
            // Passes the enum's serial name string together with all of its constants.
            7 -> b0_2.e("io.chirp.kage.data.mqtt.model.MqttNetwork.Type", kage.mqtt.model.MqttNetworkType.values())
            8 -> Unit
            9 -> X6.f_2.d
            10 -> Y2.c_2.a
            11 -> Y6.l_2.g
            // Indexes 12, 13, 15 and 16 return the descriptors of the primitive, null, object and
            // array element serializers.
            12 -> JsonPrimitive.serializer().descriptor
            13 -> JsonNull.serializer().descriptor
            14 -> u_2.b
            15 -> kotlinx.serialization.json.JsonObject.serializer().descriptor
            16 -> JsonArray.serializer().descriptor
            17 -> Z6.e_2.d
            18 -> b3.c_2(g_2.a(e7.a_2.r))
            19 -> {
                val result = K9.d_2(11)
                val empty = emptyList<Nothing>()
                // p_2.c is called four times with the same empty list, and then the value built
                // first is returned.
                p_2.c(empty)
                p_2.c(empty)
                p_2.c(empty)
                p_2.c(empty)
                result
            }
            20 -> T5.e_2((x4.f_2.c().b(o5.i_2::class.java) as o5.i_2).a())
            21 -> b7.g_2()
            22 -> X5.E_2()
            23 -> J2.e_2.b(ConfigDispatcher(10))
            24 -> LoginViewModel.FACTORY
            25 -> {
                // Any failure while building the list is rethrown as ServiceConfigurationError,
                // with the original as its cause.
                val iterator = try {
                    Arrays.asList(b3.d_2()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                r0.c_2.I(w8.j.k0(w8.j.e0(iterator)))
            }
            26 -> {
                // Follows the same path as index 25, but over an empty array, so the iterator
                // yields nothing.
                val iterator = try {
                    Arrays.asList(*arrayOf<f3.b_2>()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                r0.c_2.I(w8.j.k0(w8.j.e0(iterator)))
            }
            // Mirrors index 7, this time for the scan type enum under its own serial name.
            27 -> b0_2.e("io.chirp.kage.entity.local.ScanNetwork.Type", ScanType.values())
            28 -> DebugConfigViewModel.factory
            else -> AllianceViewModel.FACTORY
        }
    }
}
