/*
 * Serializer for ScanNetwork, a structure of fourteen elements: a nullable name, a non-null
 * ScanType and twelve nullable fields. Decoding reads elements in whatever order the format
 * delivers them and tracks which ones arrived in a bit mask, which it passes to the ScanNetwork
 * constructor. Encoding always writes the first two elements. Each of the other twelve is written
 * only when it holds a value or the format asks for defaults. The descriptor's element order is
 * shared by all three methods, so their indices must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.scan

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ScanNetworkSerializer : GeneratedSerializer<ScanNetwork> {
/**
 * Only name and type are registered as non-optional, so name counts as required even though its
 * value may be null; the twelve others are marked optional.
 */
override val descriptor: SerialDescriptor =
PluginGeneratedSerialDescriptor("io.chirp.kage.entity.local.ScanNetwork", this, 14).apply {
addElement("name", false)
addElement("type", false)
addElement("frequency", true)
addElement("mac", true)
addElement("cellIdentity", true)
addElement("tac", true)
addElement("mcc", true)
addElement("mnc", true)
addElement("cellId", true)
addElement("lac", true)
addElement("baseStationId", true)
addElement("networkId", true)
addElement("systemId", true)
addElement("nrCellId", true)
}

override fun deserialize(decoder: Decoder): ScanNetwork {
val beginStructure = decoder.beginStructure(descriptor)
var name: String? = null
var scanType: ScanType? = null
var frequency: Int? = null
var mac: String? = null
var cellIdentity: Int? = null
var tac: Int? = null
var mcc: Int? = null
var mnc: Int? = null
var cellId: Int? = null
var lac: Int? = null
var baseStationId: Int? = null
var networkId: Int? = null
var systemId: Int? = null
var nrCellId: Long? = null
// Bit i is set when element i is read, i.e. 1 shl i: name gives 1, mac 8 and nrCellId 8192, and
// all fourteen together give 16383; an element that arrives with a null value still sets its bit.
var seen = 0
while (true) {
val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
when (decodeElementIndex) {
CompositeDecoder.DECODE_DONE -> break
// Each decode passes the variable's current value as the previous value; if the same index arrives
// twice, the later read replaces the stored value and the bit stays set.
0 -> {
name = beginStructure.decodeNullableSerializableElement(
descriptor,
0, StringSerializer, name)
seen = seen or 1
}
// Unlike every other element, type is decoded with the non-nullable ScanType serializer, so the
// input must carry a ScanType value at this index.
1 -> {
scanType = beginStructure.decodeSerializableElement(
descriptor,
1, ScanType.serializer(), scanType)
seen = seen or 2
}
2 -> {
frequency = beginStructure.decodeNullableSerializableElement(
descriptor,
2, IntSerializer, frequency)
seen = seen or 4
}
3 -> {
mac = beginStructure.decodeNullableSerializableElement(
descriptor,
3, StringSerializer, mac)
seen = seen or 8
}
4 -> {
cellIdentity = beginStructure.decodeNullableSerializableElement(
descriptor,
4, IntSerializer, cellIdentity)
seen = seen or 16
}
5 -> {
tac = beginStructure.decodeNullableSerializableElement(
descriptor,
5, IntSerializer, tac)
seen = seen or 32
}
6 -> {
mcc = beginStructure.decodeNullableSerializableElement(
descriptor,
6, IntSerializer, mcc)
seen = seen or 64
}
7 -> {
mnc = beginStructure.decodeNullableSerializableElement(
descriptor,
7, IntSerializer, mnc)
seen = seen or 128
}
8 -> {
cellId = beginStructure.decodeNullableSerializableElement(
descriptor,
8, IntSerializer, cellId)
seen = seen or 256
}
9 -> {
lac = beginStructure.decodeNullableSerializableElement(
descriptor,
9, IntSerializer, lac)
seen = seen or 512
}
10 -> {
baseStationId = beginStructure.decodeNullableSerializableElement(
descriptor,
10, IntSerializer, baseStationId)
seen = seen or 1024
}
11 -> {
networkId = beginStructure.decodeNullableSerializableElement(
descriptor,
11, IntSerializer, networkId)
seen = seen or 2048
}
12 -> {
systemId = beginStructure.decodeNullableSerializableElement(
descriptor,
12, IntSerializer, systemId)
seen = seen or 4096
}
// nrCellId is the only Long element; past type, every other element is an Int except mac, which is
// a String.
13 -> {
nrCellId = beginStructure.decodeNullableSerializableElement(
descriptor,
13, LongSerializer, nrCellId)
seen = seen or 8192
}
else -> throw UnknownFieldException(decodeElementIndex)
}
}
beginStructure.endStructure(descriptor)
// the bit mask of seen fields lets the constructor report missing ones
return ScanNetwork(
seen,
name,
scanType,
frequency,
mac,
cellIdentity,
tac,
mcc,
mnc,
cellId,
lac,
baseStationId,
networkId,
systemId,
nrCellId
)
}

override fun serialize(encoder: Encoder, value: ScanNetwork) {
val beginStructure = encoder.beginStructure(descriptor)
// name and type are written unconditionally, so a null name still goes out as an explicit null
// element.
beginStructure.encodeNullableSerializableElement(
descriptor,
0, StringSerializer, value.name)
beginStructure.encodeSerializableElement(
descriptor,
1, ScanType.serializer(), value.type)
// Each optional element is written when the format asks for defaults at that index or when the
// value is non-null, and is left out otherwise; for example, a null mac with a format that skips
// defaults means element 3 never appears in the output, and decoding that output leaves bit 8
// clear.
if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.frequency != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
2, IntSerializer, value.frequency)
}
if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.mac != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
3, StringSerializer, value.mac)
}
if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.cellIdentity != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
4, IntSerializer, value.cellIdentity)
}
if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || value.tac != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
5, IntSerializer, value.tac)
}
if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || value.mcc != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
6, IntSerializer, value.mcc)
}
if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || value.mnc != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
7, IntSerializer, value.mnc)
}
if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || value.cellId != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
8, IntSerializer, value.cellId)
}
if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || value.lac != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
9, IntSerializer, value.lac)
}
if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || value.baseStationId != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
10, IntSerializer, value.baseStationId)
}
if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || value.networkId != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
11, IntSerializer, value.networkId)
}
if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || value.systemId != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
12, IntSerializer, value.systemId)
}
if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || value.nrCellId != null) {
beginStructure.encodeNullableSerializableElement(
descriptor,
13, LongSerializer, value.nrCellId)
}
beginStructure.endStructure(descriptor)
}

override fun childSerializers(): Array<KSerializer<*>> {
// The array order must match the descriptor indices: entry 1 is the non-null ScanType serializer
// and entry 13 the nullable Long, with nullable Int or String serializers between them.
return arrayOf<KSerializer<*>>(
StringSerializer.nullable,
ScanType.serializer(),
IntSerializer.nullable,
StringSerializer.nullable,
IntSerializer.nullable,
IntSerializer.nullable,
IntSerializer.nullable,
IntSerializer.nullable,
IntSerializer.nullable,
IntSerializer.nullable,
IntSerializer.nullable,
IntSerializer.nullable,
IntSerializer.nullable,
LongSerializer.nullable)
}
}
