// Invented name of Firebase Installations (the installation id and its auth token). Library internal:
// plain declaration.
package installs

import com.google.android.gms.tasks.Task

interface InstallationsClient {
    fun getId(): Task<String>

    fun getToken(): Task<*>
}
