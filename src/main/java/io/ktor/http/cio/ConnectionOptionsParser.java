/*
 * Parses a Connection header value into a ConnectionOptions. It first tries to match the whole
 * slice against ConnectionOptions.knownTypes, and it falls back to splitting on spaces and commas
 * when that does not give exactly one match. Each known token ORs its keepAlive, close and upgrade
 * flags into the result. Tokens that match nothing are kept as strings in the extension list of
 * the returned options.
 */
package io.ktor.http.cio;

import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.HeaderValueSlice;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class ConnectionOptionsParser {
    public static ConnectionOptions parseConnectionOptions(HeaderValueSlice headerValueSlice) {
        // A null slice yields null, not ConnectionOptions.EMPTY.
        if (headerValueSlice == null) return null;

        List fast = AsciiCharTree.search$default(ConnectionOptions.knownTypes, headerValueSlice, 0,
                0, true, ConnectionOptions$Companion$parse$known$1.INSTANCE,
                6);
        // The whole-slice search decides the answer only when it finds exactly one candidate; zero
        // or several candidates fall through to token-by-token parsing.
        if (fast.size() == 1) return (ConnectionOptions) ((Pair) fast.get(0)).getSecond();

        // Split on spaces and commas and match each token on its own
        ArrayList unknown = null;
        ConnectionOptions detected = null;
        int count = headerValueSlice.end - headerValueSlice.start;
        int start = 0;
        for (int i = 0; i < count;) {
            // Skips separators and records where the next token starts. For the slice "x, y", the
            // first pass sets start to 0 and the second sets it to 3.
            do {
                char c = headerValueSlice.charAt(i);
                if (c != ' ' && c != ',') {
                    start = i;
                    break;
                }
            } while (++i < count);
            // Reached when only separators remain, which also covers an empty slice.
            if (i >= count) break;

            while (i < count) {
                char c = headerValueSlice.charAt(i);
                if (c == ' ' || c == ',') break;
                i++;
            }

            int end = i;
            // singleOrNull treats a token with several candidate matches the same as one with
            // none, so that token is recorded as unknown.
            Object singleOrNull = CollectionsKt.singleOrNull(ConnectionOptions.knownTypes.search(headerValueSlice, start, end, true, ConnectionOptions$Companion$parseSlow$detected$1.INSTANCE));
            if (singleOrNull == null) {
                if (unknown == null) {
                    unknown = new ArrayList();
                }
                unknown.add(headerValueSlice.subSequence(start, end).toString());
            } else {
                if (detected == null) {
                    detected = (ConnectionOptions) ((Pair)singleOrNull).getSecond();
                } else {
                    // A second or later known token merges by OR of each flag. Any extension list
                    // on either side is dropped here, and unknown tokens are attached only at the
                    // end.
                    detected = new ConnectionOptions(detected.keepAlive || ((ConnectionOptions)((Pair) singleOrNull).getSecond()).keepAlive,
                            detected.close || ((ConnectionOptions)((Pair) singleOrNull).getSecond()).close,
                            detected.upgrade || ((ConnectionOptions)((Pair) singleOrNull).getSecond()).upgrade,
                            CollectionsKt.emptyList());
                }
            }
        }

        if (detected == null) detected = ConnectionOptions.EMPTY;
        // With no known tokens and no unknown ones, the shared EMPTY instance is returned
        // unchanged.
        return unknown != null ? new ConnectionOptions(detected.keepAlive, detected.close, detected.upgrade, unknown) : detected;
    }
}
