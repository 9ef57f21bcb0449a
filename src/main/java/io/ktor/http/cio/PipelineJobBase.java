/*
 * Abstract base type implementing the coroutine Job interface, with no members.
 */
package io.ktor.http.cio;

import kotlinx.coroutines.Job;

public abstract class PipelineJobBase implements Job {
}
