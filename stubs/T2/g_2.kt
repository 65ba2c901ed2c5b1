// Shrunk name of a library type paired with a KClass by SettingsCallback's kind 5 (a serializers-module
// entry). Library internal: plain declaration.
package T2

interface g_2
