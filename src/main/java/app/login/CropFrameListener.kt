package app.login

/** Listener a CropFrameView tells of its crop rect as it changes (CropRectUpdater). */
interface CropFrameListener
