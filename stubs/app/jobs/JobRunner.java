// Stand-in for a library job runner that hands its steps to a scheduler.
package app.jobs;

import app.scheduling.Scheduler;

public class JobRunner {
    public Scheduler scheduler;
}
