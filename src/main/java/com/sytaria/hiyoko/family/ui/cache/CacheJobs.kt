package com.sytaria.hiyoko.family.ui.cache

// After the cache is deleted, each job tells the screens that show stored data to load it again.

/** The menu reloads. */
suspend fun CacheClearJob(viewModel: CacheSharedViewModel) = viewModel.requestChannel.send(Unit)

/** The school communication book reloads. */
suspend fun CacheRefreshJob(viewModel: CacheSharedViewModel) = viewModel.refreshChannel.send(Unit)

/** The timeline reloads. */
suspend fun CacheStatsJob(viewModel: CacheSharedViewModel) = viewModel.responseChannel.send(Unit)

/** The home communication book reloads. */
suspend fun CacheWatchJob(viewModel: CacheSharedViewModel) = viewModel.resultChannel.send(Unit)
