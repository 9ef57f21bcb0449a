package action

/** A callback that a finished step calls with no value (SdkAdapter's payment and page actions). */
interface ActionHandler {
    fun perform()
}
