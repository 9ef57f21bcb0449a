package cleanup

import mediautil.ValueConsumer

/** Told of each value that a span list drops when a new one replaces it under the same key. */
fun interface RemovedValueHandler : ValueConsumer
