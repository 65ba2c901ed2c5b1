/*
 * Requests blockchain info and then the user's balance, sends the balance result to
 * ProfileResultHandler, and reports errors from both calls under the ProfileStats tag.
 */
package app.login

import app.api.ConfigDispatcher

internal suspend fun ProfileViewModel.loadProfileStats() {
    chirpRepository.fetchBlockchainInfo(
        { ConfigDispatcher(2).invoke(it) }
    ) { error -> errorHandler.handle(error, tag = "ProfileStats") { it } }


    chirpRepository.getUserBalance(
        { ProfileResultHandler(this, 1).invoke(it) },
        { error -> errorHandler.handle(error, tag = "ProfileStats") { it } }
    )


}
