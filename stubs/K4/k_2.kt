// Shrunk name of firebase-sessions' SessionSubscriber (Firebase sessions are not served here). Library
// internal: plain declaration.
package K4

interface k_2
