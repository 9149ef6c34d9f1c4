package app.launch;

import kotlinx.coroutines.Job;

/** kotlinx's Job under the name these lines import. */
public interface JobHandle extends Job {
}
