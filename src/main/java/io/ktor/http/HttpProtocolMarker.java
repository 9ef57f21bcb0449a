package io.ktor.http;

/**
 * Marks the app's HTTP protocol message types (see io.ktor.http.cio.HttpMessageBase); it carries
 * no members.
 */
public interface HttpProtocolMarker {
}
