// Play services' dynamite loader thread (the thread DynamiteLoaderV2ClassLoader reads its loader from).
package codec

class GmsDynamiteThread(group: ThreadGroup, name: String) : Thread(group, name)
