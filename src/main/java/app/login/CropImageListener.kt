package app.login

/** Listener a crop image view tells of its crop bounds as they change (CropRectUpdater). */
interface CropImageListener
