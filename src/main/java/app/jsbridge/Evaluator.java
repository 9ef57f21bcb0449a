package app.jsbridge;

/**
 * Answers one call from the page's JavaScript: the bridge method passes its result, as JSON text,
 * to respond, and the implementation evaluates the page's callback with it.
 */
public interface Evaluator {

    void respond(String data);
}
