package tasks;

/**
 * A unit of work that is handed to a thread or handler to run once.
 */
public interface Task extends Runnable {
}
