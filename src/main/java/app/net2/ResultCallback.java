/*
 * A single-method callback that receives a result of type T.
 */
package app.net2;

public interface ResultCallback<T> {

    void handle(T t);
}
