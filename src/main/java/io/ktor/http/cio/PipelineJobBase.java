package io.ktor.http.cio;

import kotlinx.coroutines.CoroutineJob;

/**
 * Marks pipeline jobs as coroutine jobs and adds no state or behavior.
 */
public abstract class PipelineJobBase implements CoroutineJob {
}
