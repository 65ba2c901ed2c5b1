/*
 * Handles the result of a user update. Mode 0 expects a Throwable and keeps the existing user. Any
 * other mode expects a String and builds a copy of the user that carries it. Either way, the
 * chosen user is saved in UserStore(2) and then passed to callback.
 */
package app.api

import entity.User
import storage.UserStore

class UserUpdateCallback(
    private val user: User,
    private val callback: (User) -> Unit,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        if (this.mode != 0) {
            val avatarValue = p1 as String
            // Removes every double quote, so a raw "pic.png" becomes pic.png before it goes in as
            // the fifth User constructor argument.
            val resultData = avatarValue.replace("\"", "")
            val currentUser = this.user
            val email = currentUser.email
            val phoneNumber = currentUser.phoneNumber
            val firstName = currentUser.firstName
            val lastName = currentUser.lastName
            val userState = currentUser.status
            val username = currentUser.username
            val copiedResult = User(firstName, lastName, email, phoneNumber, resultData, userState, username)
            UserStore(2).save(copiedResult)
            this.callback(copiedResult)
        } else {
            // The cast throws ClassCastException for an argument that is not a Throwable. The
            // error itself is not used, and the unchanged user is saved again.
            p1 as Throwable
            val store = UserStore(2)
            val retrievedUser = this.user
            store.save(retrievedUser)
            this.callback(retrievedUser)
        }
    }
}
