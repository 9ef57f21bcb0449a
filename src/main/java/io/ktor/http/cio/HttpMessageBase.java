/*
 * Abstract marker base implementing HttpProtocolMarker, with no members of its own.
 */
package io.ktor.http.cio;

import io.ktor.http.HttpProtocolMarker;

public abstract class HttpMessageBase implements HttpProtocolMarker {
}
