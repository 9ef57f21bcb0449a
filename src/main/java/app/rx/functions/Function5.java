package app.rx.functions;

/** A step of an upload chain: maps the previous stage's value to the next one. */
public interface Function5 extends functions.Function<Object, Object> {
}
