/*
 * Owns the alliance screen state, seeded by AllianceState.initialState, and exposes two paging
 * flows. The flows differ only in the integer passed to LeaderboardSourceFactory together with
 * this view model, and both use pageSettings.pageSize. If the seeded state has no alliance name,
 * construction launches RefreshProfileJob on the IO dispatcher. FACTORY builds instances through
 * the Dependencies graph.
 */
package app.alliance

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.chirp.ChirpRepository
import app.config.ConfigParams
import app.paging.PageSettings
import app.permissions.ErrorHandler
import app.ui.host.HostViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class AllianceViewModel(
  public val chirpRepository: ChirpRepository,
  public val configParams: ConfigParams,
  public val errorHandler: ErrorHandler,
) : HostViewModel<AllianceState>(
  AllianceState.Companion.initialState(),
) {
  /**
   * Must stay above both Pager properties, because Kotlin runs property initializers in
   * declaration order and those properties read its page size.
   */
  public val pageSettings: PageSettings = PageSettings()

  public val globalFlow =
    Pager(
      config = PagingConfig(pageSettings.pageSize),
      pagingSourceFactory = LeaderboardSourceFactory(this, 0),
    ).flow

  public val allianceFlow =
    Pager(
      config = PagingConfig(pageSettings.pageSize),
      pagingSourceFactory = LeaderboardSourceFactory(this, 1),
    ).flow

  init {
    if (state.value.allianceName == null) {
      viewModelScope.launch(Dispatchers.IO) {
        RefreshProfileJob(this@AllianceViewModel)(this)
      }
    }
  }

  public companion object {
    @JvmField
    public val FACTORY: ViewModelProvider.Factory = viewModelFactory {
      initializer {
        Dependencies.builder()
          .alliancePageModule(AlliancePageModule(0))
          .build()
          .fragmentViewModelFactory()
          .create(AllianceViewModel::class)
      }
    }
  }
}
