// Stand-in for a library task scheduler (the type only; app.executors.SerialScheduler is one).
package app.scheduling;

public interface Scheduler {
}
