package com.renvovia

/**
 * The launcher alias of the manifest (activity-alias com.renvovia.NewIconLauncherActivity, whose
 * target is NewStyleLauncherActivity). The foreground callback enables or disables the alias by
 * this class's name; the alias itself starts NewStyleLauncherActivity, so this is never created.
 */
abstract class NewIconLauncherActivity private constructor()
