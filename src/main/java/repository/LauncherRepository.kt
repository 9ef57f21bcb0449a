package repository

/**
 * The launcher centre's repository; the launcher config comes from remote config, so it holds no
 * calls of its own yet.
 */
class LauncherRepository
