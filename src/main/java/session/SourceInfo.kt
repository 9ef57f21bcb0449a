package session

/** The application that opened this one, and whether it did so through an app link. */
class SourceInfo(val callingApplicationPackage: String?, val isOpenedByApplink: Boolean)
