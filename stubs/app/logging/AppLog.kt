// paho-android's log under the name ReferenceAdapter uses: the app's log.
package app.logging

typealias AppLog = logging.ErrorLog
