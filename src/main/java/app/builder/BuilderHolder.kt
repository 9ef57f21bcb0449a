/*
 * Carries an ActionCallbacks assigned after construction; reading builder before then throws.
 */
package app.builder

class BuilderHolder {
    lateinit var builder: ActionCallbacks
}
